package appset;

import api.ApiClient;

/** Stand-in for a Play-services-App-Set-internal type named by library code in the merged classes; plain bodies. */
public class AppSetClient extends ApiClient {
}
