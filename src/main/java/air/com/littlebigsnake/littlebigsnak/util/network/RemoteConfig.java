/*
 * Holds two URL strings and a flag in a static INSTANCE, read and written through plain getters
 * and setters, with nothing checked or copied.
 */
package air.com.littlebigsnake.littlebigsnak.util.network;

/** The remote settings read at start. */
public final class RemoteConfig {
    public static final RemoteConfig INSTANCE = new RemoteConfig();
    private String linkerUrl;
    private String offerUrl;
    /**
     * Boxed, so isDisplayOffer returns null rather than false until the setter runs, and unboxing
     * that null throws.
     */
    private Boolean displayOffer;

    public String getLinkerUrl() {
        return linkerUrl;
    }

    public void setLinkerUrl(String linkerUrl) {
        this.linkerUrl = linkerUrl;
    }

    public String getOfferUrl() {
        return offerUrl;
    }

    public void setOfferUrl(String offerUrl) {
        this.offerUrl = offerUrl;
    }

    public Boolean isDisplayOffer() {
        return displayOffer;
    }

    public void setDisplayOffer(Boolean displayOffer) {
        this.displayOffer = displayOffer;
    }
}
