package es.renletia.emtingsdk.feedback_services.request_objects;

/**
 * Request object of an error trace. Every value travels in TracerErrorBodyRequest; nothing is set
 * on this object.
 */
public class TracerErrorRequest {
}
