package es.renletia.emtingsdk.mWallet_services.response_objects.tickets;

/**
 * Esta clase representa el objeto "data" de la venta del billete: el localizador del billete.
 */
public class MPassSellTicketResponseData
{
    private String locator;

    public String getLocator()
    {
        return this.locator;
    }
}
