/*
 * Final class that adds nothing to the location client base it extends.
 */
package unnamed;

public final class LocationApiClient extends com.google.android.gms.location.DxDJysLV5r {

}
