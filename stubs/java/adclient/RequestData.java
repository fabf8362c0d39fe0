package adclient;

/** Stand-in for Mobile Ads' internal request data, named by library code in the merged classes; plain bodies. */
public class RequestData {
    public RequestData(RequestBuilderData builder) {
    }
}
