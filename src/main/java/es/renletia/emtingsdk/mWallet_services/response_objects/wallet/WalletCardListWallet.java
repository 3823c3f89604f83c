/*
 * Pairs an int card id with an int debt, both 0 until set; it is the element type of
 * WalletTransportCardWallet's cardList, whose Java serialization needs this type to be
 * Serializable.
 */
package es.renletia.emtingsdk.mWallet_services.response_objects.wallet;

import java.io.Serializable;

public class WalletCardListWallet implements Serializable
{

    private int cardId;

    private int debt;

    public WalletCardListWallet()
    {

    }

    public int getCardId()
    {
        return cardId;
    }

    public void setCardId(int cardId)
    {
        this.cardId = cardId;
    }

    public int getDebt()
    {
        return debt;
    }

    public void setDebt(int debt)
    {
        this.debt = debt;
    }
}
