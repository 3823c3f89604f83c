/*
 * Shows one subscription passed in the launching intent, prices it, lets the user choose
 * auto-renewal and attach a TTP transport card for a discount, then submits the contract through
 * EMTingSDK. onCreate reads the Subscription and the FROM_REGISTER flag, fills the amount rows,
 * and either fetches the user's contactless cards through ContractOperation or hides the TTP
 * discount. TTP card state lives in the shared Config object (cardTTP, addCardTTP), which onResume
 * rereads after returning from AddTTPCardActivity, so updateTTPCard redraws the card block, the
 * switch, the total and the activate-button action from it each time. Continue opens a process
 * dialog whose accept builds a RequestRegisterContractToMpassAlt and posts it; the response code
 * routes to a confirmation or error dialog and, after confirmation, to WelcomeMpassActivity or
 * finish, with the shared Config fields cleared.
 */
package es.renletia.emtingsdk.activities.contracs.newcontract

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible

import butterknife.ButterKnife

import com.google.gson.Gson

import es.renletia.emtingsdk.R
import es.renletia.emtingsdk.activities.contracs.services.operations.ContractOperation
import es.renletia.emtingsdk.activities.contracs.services.result.ResultGetUserContactLessCards
import es.renletia.emtingsdk.activities.contracs.services.result.RfidDataContractGetUserContactLessCards
import es.renletia.emtingsdk.activities.contracs.services.result.Subscription
import es.renletia.emtingsdk.activities.contracs.utils.getFare
import es.renletia.emtingsdk.activities.newregister.WelcomeMpassActivity
import es.renletia.emtingsdk.activities.newregister.services.request_objects.RequestRegisterContractToMpassAlt
import es.renletia.emtingsdk.activities.newregister.services.request_objects.Rfid
import es.renletia.emtingsdk.activities.newregister.services.request_objects.TiposSuscripcionAlt
import es.renletia.emtingsdk.databinding.ActivityGetSubscriptionBinding
import es.renletia.emtingsdk.enhacements.http.SolusoftIOperation
import es.renletia.emtingsdk.extras.Config
import es.renletia.emtingsdk.extras.PrivatePreferencesManager
import es.renletia.emtingsdk.extras.Utils
import es.renletia.emtingsdk.open.EMTingListener
import es.renletia.emtingsdk.open.EMTingListenerResponse
import es.renletia.emtingsdk.open.EMTingSDK

import org.json.JSONException
import org.json.JSONObject

class GetSubscriptionActivity : AppCompatActivity() {

    /**
     * View binding inflated in onCreate; every method reaches the views through it, so none of
     * them may run before onCreate assigns it.
     */
    private lateinit var binding: ActivityGetSubscriptionBinding

    //subscription
    private lateinit var currentSubscription: Subscription

    /**
     * True when the intent carried FROM_REGISTER; onConfirmationAcceptClicked uses it to choose
     * between opening WelcomeMpassActivity and simply finishing.
     */
    private var fromRegister: Boolean = false
    /**
     * Mirrors the auto-renewal switch and starts true, so the switch starts on; showDialogProcess
     * reads it for the dialog text and createSubscriptionType sends it as the autorenew flag.
     */
    private var isAutorenewChecked: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGetSubscriptionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (intent != null) {
            if (intent.hasExtra("subscription")) {
                currentSubscription =
                    intent.getSerializableExtra("subscription") as Subscription
                // FROM_REGISTER is read only inside this branch, so without a subscription extra
                // fromRegister keeps its false default.
                fromRegister = intent.getBooleanExtra("FROM_REGISTER", false)
            }
        }

        binding.getSubscriptionTvTitle.text = currentSubscription.name

        setSubscriptionAmount()
        setupAutomaticRenewal()
        onSeeFaresClicked()

        // When the bonus is offered, the card lookup decides the TTP state; otherwise
        // updateTTPCard(false) only hides the add-card block and returns early.
        if (currentSubscription.isBonusTTPAvailable) {
            getUserCardTTP()
        } else {
            updateTTPCard(false)
        }

        onBackClicked()
        onYesAddCardDetectedClicked()
        onNoAddCardDetectedClicked()
        onContinueClicked()
    }

    override fun onResume() {
        super.onResume()
        // onResume also runs right after onCreate, so this can draw the TTP state from whatever
        // Config already holds before the card lookup answers; either a pending addCardTTP or a
        // known cardTTP ticks the switch.
        updateTTPCard(Config.addCardTTP || Config.cardTTP != null)
    }

    /**
     * Fills the base fare row, then the two discount rows and the total; the total reads the TTP
     * switch, which still has its layout default here until updateTTPCard sets it.
     */
    private fun setSubscriptionAmount() {
        binding.getSubscriptionTvAmountValue.text = getString(
            R.string.get_subscription_amount,
            currentSubscription.fareBase.getFare()
        )

        setTTP()
        setSpecialPromo()
        setTotalAmount()
    }

    private fun setTTP() {
        currentSubscription.apply {
            // The value is written only when the row was just made visible, so isVisible here
            // reflects the bonus flag set on the previous line.
            binding.getSubscriptionLlContainerTtp.visibility =
                if (isBonusTTPAvailable) View.VISIBLE else View.GONE

            if (binding.getSubscriptionLlContainerTtp.isVisible) {
                binding.getSubscriptionTvBonusTtpValue.text = getString(
                    R.string.get_subscription_discount,
                    bonusTTPDiscount.getFare()
                )
            }
        }

    }

    private fun setSpecialPromo() {
        currentSubscription.apply {
            // A zero promo hides the row, just as a null one does.
            binding.getSubscriptionLlContainerSpecialPromo.visibility =
                if (promoSpecial != null && promoSpecial != 0L) View.VISIBLE else View.GONE

            if (binding.getSubscriptionLlContainerSpecialPromo.isVisible) {
                binding.getSubscriptionTvSpecialPromoValue.text = getString(
                    R.string.get_subscription_discount,
                    promoSpecial.getFare()
                )
            }
        }
    }

    /**
     * Total is fareBase minus promoSpecial, also minus bonusTTPDiscount when the bonus is offered
     * and the switch is on. Example: fare 2000, bonus 500, promo 300 gives 1200 with the switch on
     * and 1700 with it off; a promo of 2500 would give -500, clamped to 0.
     */
    private fun setTotalAmount() {
        var totalAmount: Long
        currentSubscription.apply {
            totalAmount = if (isBonusTTPAvailable && binding.getSubscriptionSwHasTtp.isChecked) {
                fareBase - bonusTTPDiscount - promoSpecial
            } else {
                fareBase - promoSpecial
            }

            // Discounts larger than the fare would otherwise show a negative price.
            if (totalAmount <= 0) {
                totalAmount = 0
            }

            binding.getSubscriptionTvTotalAmountValue.text = getString(
                R.string.get_subscription_total_amount_value,
                totalAmount.getFare()
            )
        }
    }

    private fun onSeeFaresClicked() {
        binding.getSubscriptionBtnSeeFares.setOnClickListener {
        }
    }

    private fun setupAutomaticRenewal() {
        // The block is hidden for non-renewable subscriptions, but the switch below is still
        // initialised, so isAutorenewChecked keeps its value and is still sent in the request.
        binding.getSubscriptionLlContainerRenew.visibility =
            if (currentSubscription.isRenewable()) View.VISIBLE else View.GONE

        // The checked state is set before the listener is attached, so this initial set fires no
        // callback; the explicit call at the end draws the starting look instead.
        binding.getSubscriptionSwAutomaticRenewal.isChecked = isAutorenewChecked
        binding.getSubscriptionSwAutomaticRenewal.setOnCheckedChangeListener { _, isChecked ->
            isAutorenewChecked = isChecked
            updateAutomaticRenewal()
        }

        //Set default data
        updateAutomaticRenewal()
    }

    private fun updateAutomaticRenewal() {
        // Rereads the switch so the field matches it even when this is called directly rather than
        // from the listener.
        isAutorenewChecked = binding.getSubscriptionSwAutomaticRenewal.isChecked

        if (isAutorenewChecked) {
            // On API 23 (M) and later the text style is applied as a whole; older versions lack
            // setTextAppearance(int), so colour and the check icon are set by hand there, and only
            // there is the icon set.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                binding.getSubscriptionTvAutomaticRenewDescription.setTextAppearance(R.style.InfoCardText_Blue)
            } else {
                binding.getSubscriptionTvAutomaticRenewDescription.setTextColor(
                    binding.getSubscriptionTvAutomaticRenewDescription.resources.getColor(
                        R.color.blue_126CD5
                    )
                )
                binding.getSubscriptionTvAutomaticRenewDescription.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_check, 0, 0, 0
                )
            }

            // Subscription's getters already give the dates day-first (getDateFormatGood).
            binding.getSubscriptionTvAutomaticRenewDescription.text = getString(
                R.string.get_subscription_automatic_renewal_description_on,
                currentSubscription.dateTo
            )

            // The container background also changes with the state: blue bordered when on, grey
            // bordered when off.
            binding.getSubscriptionLlContainerRenew.setBackgroundResource(R.drawable.bg_round_25_blue_ecf4fc_border_126cd5)
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                binding.getSubscriptionTvAutomaticRenewDescription.setTextAppearance(R.style.InfoCardText_Grey)
            } else {
                binding.getSubscriptionTvAutomaticRenewDescription.setTextColor(
                    binding.getSubscriptionTvAutomaticRenewDescription.resources.getColor(
                        R.color.grey_686868
                    )
                )
                binding.getSubscriptionTvAutomaticRenewDescription.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_icon_24_px_cancelar, 0, 0, 0
                )
            }

            binding.getSubscriptionTvAutomaticRenewDescription.text = getString(
                R.string.get_subscription_automatic_renewal_description_off,
                currentSubscription.dateTo
            )

            binding.getSubscriptionLlContainerRenew.setBackgroundResource(R.drawable.bg_round_25_grey_border_grey)
        }
    }

    //***************************ADD TTP CARD

    private fun getUserCardTTP() {
        // Shows the loading overlay and asks ContractOperation for the user's contactless cards;
        // both callbacks hide the overlay before doing anything else.
        Utils.showLoading(this, binding.arLoading.root)
        val contractOperation = ContractOperation()
        contractOperation.getCardsUser(this, object : SolusoftIOperation {
            override fun onSuccess(result: Any?) {
                Utils.hideLoading(this@GetSubscriptionActivity, binding.arLoading.root)
                val resultGetUserContactLessCards: ResultGetUserContactLessCards =
                    result as ResultGetUserContactLessCards

                try {
                    // The Gson-to-JSONObject round trip only feeds the debug log; a JSONException
                    // is caught so a logging failure does not stop onGetCardsSuccess.
                    val jsonInString = Gson().toJson(resultGetUserContactLessCards)
                    val jsonObject = JSONObject(jsonInString)
                    Log.d("InfoEMTingSDK", "getCardsUser  $jsonObject")
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                onGetCardsSuccess(resultGetUserContactLessCards)
            }

            override fun onError(error: java.lang.Exception?) {
                Utils.hideLoading(this@GetSubscriptionActivity, binding.arLoading.root)
                if (error != null) {
                    Log.e("InfoEMTingSDK", "getCardsUser - onError " + error.message)
                    Log.e(
                        "InfoEMTingSDK",
                        "getCardsUser - onError " + error.stackTrace[0].methodName
                    )

                }

                // Any lookup failure is treated as no usable TTP card: switch off and total
                // without the bonus.
                updateTTPCard(false)
            }
        })
    }

    /**
     * Only codes "00" and "01" are handled; any other code leaves Config and the screen untouched.
     * From the returned RFID list, the first entry whose dsType is "TTP" becomes Config.cardTTP,
     * replacing whatever it held, or null when none matches. Example: entries typed "X" then "TTP"
     * pick the second. An empty list leaves Config.cardTTP as it was and marks the bonus not
     * applicable.
     */
    private fun onGetCardsSuccess(resultGetUserContactLessCards: ResultGetUserContactLessCards) {

        if (resultGetUserContactLessCards.code == "01" ||
            resultGetUserContactLessCards.code == "00"
        ) {

            val rfid: List<RfidDataContractGetUserContactLessCards> =
                resultGetUserContactLessCards.data.rfid

            if (rfid.isNotEmpty()) {
                Config.cardTTP = rfid.firstOrNull { el -> el.dsType == "TTP" }

                //solo se marca el descuento si la suscripción admite el bonus TTP y hay tarjeta TTP
                if (currentSubscription.isBonusTTPAvailable) {
                    if (Config.cardTTP != null && currentSubscription.isBonusTTPAvailable) {
                        updateTTPCard(true)
                    } else {
                        updateTTPCard(false)
                    }
                }
            } else {
                updateTTPCard(false)
            }
        }
    }

    /**
     * Central redraw of the TTP area. The block styling follows Config.cardTTP while the switch
     * follows isApplicable, so they can differ: from onResume with addCardTTP true but cardTTP
     * null, the switch is ticked while the block still offers to add a card.
     */
    private fun updateTTPCard(isApplicable: Boolean) {
        //this method hide or show the bonus ttp discount and add TTP card
        binding.getSubscriptionLlContainerAddTtp.visibility =
            if (currentSubscription.isBonusTTPAvailable) View.VISIBLE else View.GONE
        updateAddTTPCardStyle()

        //if the bonus discount isn't available, then do nothing more
        if (!currentSubscription.isBonusTTPAvailable) return

        // The switch must be set before setTotalAmount, because the total reads its checked state.
        binding.getSubscriptionSwHasTtp.isChecked = isApplicable
        setTotalAmount()
        updateBonusTTPStyle(isApplicable)

        // The button listener is reinstalled on every redraw so the card presence it captures
        // matches the current Config.cardTTP.
        onActivateTTPCardClicked(Config.cardTTP != null)
    }

    /**
     * getColor(int) on Context exists from API 23; older versions go through Resources.getColor.
     * Green marks the discount as applied, light grey as not applied.
     */
    private fun updateBonusTTPStyle(isApplicable: Boolean) {
        //Editar el color del valor del descuento del bonus TTP segun el estado
        //de la aplicabilidad del TTP
        if (isApplicable) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                binding.getSubscriptionTvBonusTtpValue.setTextColor(getColor(R.color.green_70aa7d))
            } else {
                binding.getSubscriptionTvBonusTtpValue.setTextColor(
                    resources.getColor(
                        R.color.green_70aa7d
                    )
                )
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                binding.getSubscriptionTvBonusTtpValue.setTextColor(getColor(R.color.grey_ececec))
            } else {
                binding.getSubscriptionTvBonusTtpValue.setTextColor(
                    resources.getColor(
                        R.color.grey_ececec
                    )
                )
            }
        }
    }

    /**
     * Title, button, status chip and discount styling all depend only on whether Config.cardTTP is
     * set, not on the switch.
     */
    private fun updateAddTTPCardStyle() {
        if (Config.cardTTP != null) {
            binding.getSubscriptionTvAddTtpTitle.text =
                getString(R.string.get_subscription_transportation_card_added)
        } else {
            binding.getSubscriptionTvAddTtpTitle.text =
                getString(R.string.get_subscription_add_transportation_card)
        }

        setupActivateButton()
        setupTTPStatus()
        setupTTPDiscount()
    }

    private fun setupActivateButton() {
        // With a card present, the button turns into a red delete action; without one, it is the
        // blue activate action. onActivateTTPCardClicked picks the matching behaviour from the
        // same condition.
        if (Config.cardTTP != null) {
            binding.getSubscriptionBtnActivateTtp.text =
                getString(R.string.get_subscription_delete_ttp)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                binding.getSubscriptionBtnActivateTtp.setTextColor(
                    getColor(
                        R.color.red_eb5757
                    )
                )
            } else {
                binding.getSubscriptionBtnActivateTtp.setTextColor(
                    resources.getColor(
                        R.color.red_eb5757
                    )
                )
            }

            binding.getSubscriptionBtnActivateTtp.setBackgroundResource(R.drawable.bg_square_round_25_transparent_red_d1654a)
        } else {
            binding.getSubscriptionBtnActivateTtp.text =
                getString(R.string.get_subscription_activate_ttp)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                binding.getSubscriptionBtnActivateTtp.setTextColor(
                    getColor(
                        R.color.white_ffffff
                    )
                )
            } else {
                binding.getSubscriptionBtnActivateTtp.setTextColor(
                    resources.getColor(
                        R.color.white_ffffff
                    )
                )
            }

            binding.getSubscriptionBtnActivateTtp.setBackgroundResource(R.drawable.bg_square_round_15_blue)
        }
    }

    private fun setupTTPStatus() {
        // Status chip: green "activated" when a card is known, grey "pending" otherwise.
        if (Config.cardTTP != null) {
            binding.getSubscriptionTvTtpStatus.text =
                getString(R.string.get_subscription_discount_activated)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                binding.getSubscriptionTvTtpStatus.setTextColor(
                    getColor(
                        R.color.white_ffffff
                    )
                )
            } else {
                binding.getSubscriptionTvTtpStatus.setTextColor(
                    resources.getColor(
                        R.color.white_ffffff
                    )
                )
            }

            binding.getSubscriptionTvTtpStatus.setBackgroundResource(R.drawable.bg_square_round_15_green)
        } else {
            binding.getSubscriptionTvTtpStatus.text =
                getString(R.string.get_subscription_ttp_status_pending)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                binding.getSubscriptionTvTtpStatus.setTextColor(
                    getColor(
                        R.color.grey_686868
                    )
                )
            } else {
                binding.getSubscriptionTvTtpStatus.setTextColor(
                    resources.getColor(
                        R.color.grey_686868
                    )
                )
            }

            binding.getSubscriptionTvTtpStatus.setBackgroundResource(R.drawable.bg_square_round_15_grey)
        }
    }

    private fun setupTTPDiscount() {
        // The discount amount is always written; only its styling depends on card presence.
        binding.getSubscriptionTvTtpDiscount.text =
            getString(
                R.string.get_subscription_discount,
                currentSubscription.bonusTTPDiscount.getFare()
            )

        if (Config.cardTTP != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                binding.getSubscriptionTvTtpDiscount.setTextAppearance(R.style.TTPCardDetectedDiscount)
            } else {
                binding.getSubscriptionTvTtpDiscount.setTextColor(
                    resources.getColor(
                        R.color.green_70aa7d
                    )
                )
            }

        } else {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                binding.getSubscriptionTvTtpDiscount.setTextAppearance(R.style.TTPCardPendingDiscount)
            } else {
                binding.getSubscriptionTvTtpDiscount.setTextColor(
                    resources.getColor(
                        R.color.gray_DCDCDC
                    )
                )

            }
        }
    }

    //******************** Commons

    private fun onBackClicked() {
        binding.getSubscriptionIvImageBack.setOnClickListener {
            // Opens SubscriptionsActivity explicitly and finishes this screen rather than relying
            // on the back stack.
            goToSubscriptionsActivity()
        }
    }

    private fun goToSubscriptionsActivity() {
        startActivity(Intent(this, SubscriptionsActivity::class.java))
        finish()
    }

    private fun onNoAddCardDetectedClicked() {
        binding.getSubscriptionBtnAddTtpNo.setOnClickListener {
            // updateTTPCard below sets this visibility again from isBonusTTPAvailable, so the
            // block stays visible only when the bonus is offered.
            binding.getSubscriptionLlContainerAddTtp.visibility = View.VISIBLE
            // This forgets the detected card in the shared Config and redraws the add-card block,
            // the TTP switch and the total.
            Config.cardTTP = null
            updateTTPCard(false)
        }
    }

    private fun onYesAddCardDetectedClicked() {
        binding.getSubscriptionBtnAddTtpYes.setOnClickListener {
            // The added card comes back through Config, which onResume reads when this screen
            // returns to the foreground.
            goToAddTTPCard()
        }
    }

    private fun onActivateTTPCardClicked(isCardAdded: Boolean) {
        // isCardAdded is captured when the listener is installed; updateTTPCard reinstalls it so
        // the value stays current.
        binding.getSubscriptionBtnActivateTtp.setOnClickListener {
            if (isCardAdded) {
                openAskForDelete()
            } else {
                goToAddTTPCard()
            }
        }
    }

    /**
     * Builds the delete confirmation from the shared error_dialog layout, binding it through
     * SusAnnualNewContractActivity.ErrorView with ButterKnife.
     */
    private fun openAskForDelete() {
        //Creación de la vista del dialogo
        val viewDialog = View.inflate(this, R.layout.error_dialog, null)
        val viewDialogHolder: SusAnnualNewContractActivity.ErrorView =
            SusAnnualNewContractActivity.ErrorView()
        ButterKnife.bind(viewDialogHolder, viewDialog)

        //Creación del dialogo
        val dialog =
            AlertDialog.Builder(
                this,
                R.style.CustomAlertDialog
            ).create()
        dialog.setView(viewDialog)
        // Not cancelable, so only the yes or no buttons close it.
        dialog.setCancelable(false)

        //Personalización del dialogo
        // The layout also holds ErrorDialogFragment's pair; only the pair this holder binds shows.
        viewDialog.findViewById<View>(R.id.dqruc_btn_no).visibility = View.GONE
        viewDialog.findViewById<View>(R.id.dqruc_btn_yes).visibility = View.GONE
        viewDialogHolder.tvMessage.text = getString(R.string.ttp_delete_message)
        viewDialogHolder.btnAccept.apply {
            text = getString(R.string.yes)
            setOnClickListener {
                dialog.dismiss()
                // The dialog is dismissed before the card is cleared and the lookup is restarted.
                onOpenAskForDeleteAccepted()
            }
        }
        viewDialogHolder.btnCancel.apply {
            text = getString(R.string.no)
            setOnClickListener {
                dialog.dismiss()
            }
        }

        dialog.show()
    }

    /**
     * Both Config flags are cleared so onResume will not tick the switch again; the screen is
     * redrawn without the discount and the cards are fetched again, so a TTP card still returned
     * by the server is restored by onGetCardsSuccess.
     */
    private fun onOpenAskForDeleteAccepted() {
        Config.cardTTP = null
        Config.addCardTTP = false
        updateTTPCard(false)
        getUserCardTTP()
    }

    private fun goToAddTTPCard() {
        val i = Intent(this, AddTTPCardActivity::class.java)
        // With CLEAR_TOP, an AddTTPCardActivity already in the task is brought forward with the
        // activities above it cleared, instead of another copy being stacked.
        i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(i)
    }

    private fun onContinueClicked() {
        binding.getSubscriptionRlContinue.setOnClickListener {
            showDialogProcess()
        }
    }

    private fun showDialogProcess() {
        val title = getString(R.string.dialog_process_title)
        // The body uses the renewal-on or renewal-off text, both filled with dateFrom and dateTo;
        // accepting runs postSubscription and cancelling does nothing.
        val body: String = if (isAutorenewChecked) {
            getString(
                R.string.dialog_process_body_renewal_on,
                currentSubscription.dateFrom,
                currentSubscription.dateTo
            )
        } else {
            getString(
                R.string.dialog_process_body_renewal_off,
                currentSubscription.dateFrom,
                currentSubscription.dateTo
            )
        }

        ProcessViewDialogFragment(title, body, { postSubscription() }, {}).show(
            supportFragmentManager,
            "tag"
        )
    }

    private fun showDialogPayGoodOrError(description: String?, icon: Int?) {
        // Every accept of this dialog ends in onConfirmationAcceptClicked, whether it follows a
        // success or one of the error codes routed here.
        DialogConfirmationViewFragment(description, icon, { onConfirmationAcceptClicked() }).show(
            supportFragmentManager,
            "tag"
        )
    }

    /**
     * The discount card is attached only when Config.cardTTP has a non-empty dsTtp; the switch
     * state itself is not consulted. Without a stored user id, requestRegister stays null and no
     * rfid is attached.
     */
    private fun postSubscription() {
        var isTTPEnabled = false
        val cardTTP: String =
            if (Config.cardTTP != null) {
                // An empty dsTtp counts as no card, so no rfid entry is sent for it.
                if (Config.cardTTP!!.dsTtp.isNotEmpty()) {
                    isTTPEnabled =
                        true //ésto quie decir que hay una tarjeta TTP para aplicar el descuento
                    Config.cardTTP!!.dsTtp
                } else {
                    ""
                }
            } else {
                ""
            }

        val userId: String? = PrivatePreferencesManager.getUserId(applicationContext)
        var requestRegister: RequestRegisterContractToMpassAlt? = null

        if (userId != null) {
            requestRegister = createRequestRegisterContract(userId)
        }

        if (isTTPEnabled && requestRegister != null) {
            requestRegister.rfid = createRfid(cardTTP)
        }

        // The overlay is hidden again in both onSuccess and handleError.
        Utils.showLoading(this, binding.arLoading.root)

        EMTingSDK.getInstance()
            .MakeRegisterContractMpassAlt(
                requestRegister,
                false,
                false,
                object : EMTingListener {
                    override fun onSuccess(data: EMTingListenerResponse?) {
                        Log.i("InfoEMTingSDK", "onSuccess Subscribe")
                        Utils.hideLoading(this@GetSubscriptionActivity, binding.arLoading.root)

                        // "00" and "01" show the server description; any other code, including a
                        // null response, shows the dialog with no description.
                        when (data?.code) {
                            "00" -> {
                                showDialogPayGoodOrError(data.description, null)
                            }
                            "01" -> {
                                showDialogPayGoodOrError(data.description, null)
                            }
                            else -> {
                                showDialogPayGoodOrError(null, null)
                            }
                        }
                    }

                    override fun onError(data: EMTingListenerResponse?) {
                        handleError(data)
                    }
                })
    }

    /**
     * Codes are parsed as integers. 78 and 87 show the confirmation dialog with the server
     * description, so accepting proceeds as after a success; 77 and 79 are only logged; the other
     * listed codes open an error dialog; any unlisted code is only logged and the user stays on
     * this screen.
     */
    private fun handleError(data: EMTingListenerResponse?) {
        Utils.hideLoading(this@GetSubscriptionActivity, binding.arLoading.root)
        data?.code?.let {

            Log.e("InfoEMTingSDK", "onError Subscribe from Activity $it")

            when (it.toInt()) {
                77 -> Log.e("InfoEMTingSDK", this.getString(R.string.error_contrac_77))
                78 -> {
                    showDialogPayGoodOrError(data.description, null)
                    Log.e("InfoEMTingSDK", this.getString(R.string.error_contrac_78))
                }
                79 -> Log.e("InfoEMTingSDK", this.getString(R.string.error_contrac_79))
                81 -> showErrorDialog(this.getString(R.string.error_contrac_81))
                82 -> showErrorDialog(this.getString(R.string.error_contrac_82))
                83 -> showErrorDialog(this.getString(R.string.error_contrac_83))
                84 -> showErrorDialog(this.getString(R.string.error_contrac_84))
                85 -> showErrorDialog(this.getString(R.string.error_contrac_85))
                86 -> showErrorDialog(this.getString(R.string.error_contrac_86))
                87 -> {
                    showDialogPayGoodOrError(data.description, null)
                }
                88 -> showErrorDialog(this.getString(R.string.error_contrac_88))
                89 -> showErrorDialog(this.getString(R.string.error_contrac_89))
                90, 91 -> showErrorDialog(this.getString(R.string.error_contrac_91))
                95 -> showErrorDialog(this.getString(R.string.error_contrac_95))
                99, 70, 72, 73 -> showErrorDialog(this.getString(R.string.request_server_error))
            }
        }
    }

    /**
     * A non-empty code is appended in parentheses, e.g. "Error" with "81" becomes "Error ( 81 )";
     * all calls here pass no code, so the message is shown as is. The dialog's second callback
     * finishes this activity.
     */
    private fun showErrorDialog(message: String, code: String = "") {
        val newMessage = if (code == "") {
            message
        } else {
            "$message ( $code )"
        }
        ErrorDialogFragment(
            getString(R.string.app_name),
            newMessage,
            { },
            { finish() }).show(supportFragmentManager, "tag")
    }

    /**
     * Clears the shared user, card, migration and TTP state held in Config so the next flow does
     * not inherit it.
     */
    private fun resetField() {
        Config.userData = null
        Config.dataUser = null
        Config.cardId = null
        Config.IsProccesMigrationEnable = false

        //TTP
        Config.cardTTP = null
        Config.addCardTTP = false
    }

    private fun showConfirmationSubscriptionData() {
        // Opens ConfirmationDialogFragment, whose accept ends the same way as the payment result
        // dialog.
        ConfirmationDialogFragment({ onConfirmationAcceptClicked() }).show(
            supportFragmentManager,
            "tag"
        )
    }

    /**
     * From registration it opens WelcomeMpassActivity without finishing this screen; otherwise it
     * finishes. In both cases resetField runs after the navigation call.
     */
    private fun onConfirmationAcceptClicked() {
        Utils.hideKeyboard(this)
        if (fromRegister) {
            goToNextActivity()
        } else {
            finish()
        }

        resetField()
    }

    private fun goToNextActivity() {
        val i = Intent(this, WelcomeMpassActivity::class.java)
        i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(i)
    }

    private fun createRequestRegisterContract(userId: String): RequestRegisterContractToMpassAlt {
        val requestRegisterContractToMPassAlt = RequestRegisterContractToMpassAlt()
        requestRegisterContractToMPassAlt.userId = userId
        // A missing Config.cardId is sent as an empty string.
        requestRegisterContractToMPassAlt.cardId = Config.cardId ?: ""
        requestRegisterContractToMPassAlt.tiposSuscripcion = createSubscriptionType()

        return requestRegisterContractToMPassAlt
    }

    /**
     * The request carries a single subscription entry with its name, id, the "suscribe" action and
     * the current auto-renew choice.
     */
    private fun createSubscriptionType(): List<TiposSuscripcionAlt> {
        val suscriptionType = TiposSuscripcionAlt()
        suscriptionType.name = currentSubscription.name
        suscriptionType.code = currentSubscription.subscriptionID
        suscriptionType.action = "suscribe"
        suscriptionType.autorenew = isAutorenewChecked

        return listOf(suscriptionType)
    }

    /**
     * The single rfid entry is typed "TTP" and carries the card's dsTtp as its code.
     */
    private fun createRfid(codeRFID: String): List<Rfid> {
        val rfid = Rfid()
        rfid.type = "TTP"
        rfid.code = codeRFID
        rfid.action = "suscribe"

        return listOf(rfid)
    }
}
