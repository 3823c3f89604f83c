/*
 * Groups two lists under one serializable object: the transport cards, and a card list of id and
 * debt pairs. Both start null and are set or read whole through plain accessors.
 */
package es.renletia.emtingsdk.mWallet_services.response_objects.wallet;

import java.io.Serializable;
import java.util.List;

/**
 * Esta clase representa el objeto principal "data" de la respuesta de la cartera de tarjetas
 * de transporte.
 */
@SuppressWarnings("unused")
public class WalletTransportCardWallet implements Serializable
{

    private List<WalletResponseDataWallet> transportCards;

    private List<WalletCardListWallet> cardList;

    public WalletTransportCardWallet()
    {

    }

    public List<WalletResponseDataWallet> getTransportCards()
    {
        return transportCards;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getTransportCards.
     */
    public void setTransportCards(List<WalletResponseDataWallet> transportCards)
    {
        this.transportCards = transportCards;
    }

    public List<WalletCardListWallet> getCardList()
    {
        return cardList;
    }

    public void setCardList(List<WalletCardListWallet> cardList)
    {
        this.cardList = cardList;
    }
}
