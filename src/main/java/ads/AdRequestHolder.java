/*
 * Builds a RequestData snapshot from a PlayerAdapter whose target is a RequestBuilderData.
 */
package ads;

import adclient.RequestBuilderData;
import adclient.RequestData;

public class AdRequestHolder {
    public final RequestData requestState;

    public AdRequestHolder(PlayerAdapter builder) {
        // Throws ClassCastException unless the builder was made with the default-kind constructor
        // or was given a RequestBuilderData target.
        this.requestState = new RequestData((RequestBuilderData) builder.target);
    }

}
