package es.renletia.emtingsdk.sip_services.response_objects;

/**
 * The "_id" object of the app status data. No value of it is read.
 */
public class IdAppStatus {
}
