// Stand-in for Play services' AdvertisingIdClient: ad tracking is off here, so the id is the all-zero one.
package ads;

import android.content.Context;

public final class AdvertisingIdFetcher {
    public final String id;

    private AdvertisingIdFetcher(String id) {
        this.id = id;
    }

    public static AdvertisingIdFetcher fetch(Context context) {
        return new AdvertisingIdFetcher("00000000-0000-0000-0000-000000000000");
    }
}
