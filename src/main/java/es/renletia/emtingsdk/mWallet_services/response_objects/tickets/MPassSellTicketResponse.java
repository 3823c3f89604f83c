package es.renletia.emtingsdk.mWallet_services.response_objects.tickets;

/**
 * Esta clase representa la respuesta de la venta del billete de bus (PUT
 * v1/payment/qrcodesdk/sellticket/).
 */
public class MPassSellTicketResponse
{
    private String code;

    private MPassSellTicketResponseData data;

    public String getCode()
    {
        return this.code;
    }

    public MPassSellTicketResponseData getData()
    {
        return this.data;
    }
}
