package es.renletia.emtingsdk.extras;

import es.renletia.emtingsdk.enhacements.application.SolusoftApplication;

/**
 * Application class for host apps: its onCreate sets the SDK context and creates the request
 * queue every operation uses.
 */
public class EMTingSDKApplication extends SolusoftApplication {
}
