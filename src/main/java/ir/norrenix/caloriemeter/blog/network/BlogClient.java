package ir.norrenix.caloriemeter.blog.network;

import j.b.n;

public interface BlogClient {
    /**
     * Request for /blog/mobile. The response body maps onto BlogResponse.
     */
    @n("/blog/mobile")
    j.b_2<BlogResponse> getBlog();
}
