/*
 * Empty response data holder with no fields or methods.
 */
package es.renletia.emtingsdk.activities.contactless.webservice.response;

public class DataDeleteBodyContactLessCard {
}
