package ir.aldefen.telranix.android.domain;

public final class R {

    private R() {
    }


    public static final class drawable {
        public static int telranix_logo_notification = 0x7f080340;

        private drawable() {
        }
    }


    public static final class string {
        public static int notify_content = 0x7f140505;
        public static int notify_title = 0x7f140506;
        public static int service_cancel_action_name = 0x7f1405c8;

        private string() {
        }
    }

}
