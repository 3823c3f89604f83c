package es.renletia.emtingsdk.mWallet_services.response_objects.qr_generator;

import java.util.List;

/**
 * Esta clase representa la respuesta de la generación del billete QR (POST
 * v1/transportcard/qr/generator).
 */
public class QrTicketGeneratorResponse
{
    private String code;

    private List<QrTicketGeneratorResponseData> data;

    public String getCode()
    {
        return this.code;
    }

    public List<QrTicketGeneratorResponseData> getData()
    {
        return this.data;
    }
}
