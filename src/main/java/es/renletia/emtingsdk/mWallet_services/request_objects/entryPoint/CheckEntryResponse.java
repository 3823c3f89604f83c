package es.renletia.emtingsdk.mWallet_services.request_objects.entryPoint;

/**
 * Esta clase representa la respuesta del registro de entrada al bus (POST v1/bus/checkentry). La
 * respuesta se entrega tal cual al llamante; ningún valor se lee aquí.
 */
public class CheckEntryResponse
{
}
