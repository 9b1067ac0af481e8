// Stand-in for Myket's purchase record (ir.myket.billingclient.util.Purchase); the stand-in billing never makes one.
package ir.myket.billingclient.util;

public class Purchase {
    private final String sku;
    private final String orderId;
    private final String token;

    public Purchase(String sku, String orderId, String token) {
        this.sku = sku;
        this.orderId = orderId;
        this.token = token;
    }

    public String getSku() {
        return sku;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getToken() {
        return token;
    }
}
