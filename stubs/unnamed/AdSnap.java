// Stands in for the ad service's ad snap, which may carry info.
package unnamed;

public class AdSnap {
    public final Info info;

    public AdSnap(Info info) {
        this.info = info;
    }

    public Info getInfo() {
        return info;
    }

    public static class Info {
        public final String id;
        public final String data;

        public Info(String id, String data) {
            this.id = id;
            this.data = data;
        }

        public String getId() {
            return id;
        }

        public String getData() {
            return data;
        }
    }
}
