/*
 * Shows the user's subscription after loading the list of subscriptions from the server, and lets
 * the user turn auto-renew on or off, move on to a paid subscription or, when reached from
 * registration, confirm the base one. State lives in fields: getSubscriptionData sets
 * userSubscription and currentSubscription, then paidSubscription, and only then calls setupView,
 * which draws every view from those fields. setCurrentSubscription must run before
 * setPaidSubscription, because the paid choice leaves out the user's current contract code. The
 * renew switch and the continue button both send the same register-contract request, built from
 * currentSubscription and isAutorenewChecked.
 */
package es.renletia.emtingsdk.activities.contracs.newcontract

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import es.renletia.emtingsdk.R
import es.renletia.emtingsdk.activities.contracs.adapters.FaresAdapter
import es.renletia.emtingsdk.activities.contracs.services.operations.SubscriptionOperation
import es.renletia.emtingsdk.activities.contracs.services.result.Subscription
import es.renletia.emtingsdk.activities.contracs.services.result.SubscriptionResponse
import es.renletia.emtingsdk.activities.contracs.utils.ContractConstants
import es.renletia.emtingsdk.activities.contracs.utils.getFare
import es.renletia.emtingsdk.activities.newregister.WelcomeMpassActivity
import es.renletia.emtingsdk.activities.newregister.services.request_objects.RequestRegisterContractToMpassAlt
import es.renletia.emtingsdk.activities.newregister.services.request_objects.TiposSuscripcionAlt
import es.renletia.emtingsdk.activities.newregister.services.response_objects.DataContract
import es.renletia.emtingsdk.databinding.ActivitySubscriptionsBinding
import es.renletia.emtingsdk.enhacements.http.SolusoftIOperation
import es.renletia.emtingsdk.extras.Config
import es.renletia.emtingsdk.extras.PrivatePreferencesManager
import es.renletia.emtingsdk.extras.Utils
import es.renletia.emtingsdk.open.EMTingListener
import es.renletia.emtingsdk.open.EMTingListenerResponse
import es.renletia.emtingsdk.open.EMTingSDK
import es.renletia.emtingsdk.utils.DialogUtils
import java.util.Date
import org.json.JSONObject

class SubscriptionsActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySubscriptionsBinding
    private lateinit var faresAdapter: FaresAdapter
    /**
     * The subscription shown on screen: the entry that matches the user's first contract, or the
     * BICIMAD_CLASSIC_OCASIONAL entry for new users.
     */
    private var currentSubscription: Subscription? = null
    private var newUserSubscription: Subscription? = null
    /**
     * The user's first stored contract. It stays null when the screen is opened from registration
     * or the user has no contract, and then a switch change sends no request.
     */
    private var userSubscription: DataContract? = null
    /**
     * The first other subscription on offer right now. When null, the block that leads to it is
     * hidden.
     */
    private var paidSubscription: Subscription? = null
    /**
     * Set in setupScreenState before setupPaidViews reads it. When true, auto-renew starts
     * unchecked whatever the contract says.
     */
    private var isAnnual: Boolean = false
    private var isAutorenewChecked: Boolean = false
    private var isChangesBlocked: Boolean = false
    /**
     * Read from the FROM_REGISTER extra. It picks the base subscription and shows the continue
     * button.
     */
    private var fromRegister: Boolean = false

    companion object {
        const val FROM_REGISTER = "FROM_REGISTER"
        const val SUBSCRIPTION = "subscription"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySubscriptionsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        getSubscriptionData()
        onBackClicked()
    }

    /**
     * The container stays hidden behind the loader until the response comes back, so the user
     * never sees an empty screen.
     */
    private fun getSubscriptionData() {
        binding.container.visibility = View.GONE
        Utils.showLoading(this, binding.arLoading.root)
        SubscriptionOperation().getSubscription(this, object : SolusoftIOperation {
            override fun onSuccess(result: Any?) {
                Utils.hideLoading(this@SubscriptionsActivity, binding.arLoading.root)
                binding.container.visibility = View.VISIBLE
                // The cast expects the operation to deliver a SubscriptionResponse on success.
                val subscriptionData = result as SubscriptionResponse
                // This JSON copy is built only for the debug log below.
                val jsonObject = JSONObject(Gson().toJson(result))
                if (isError(subscriptionData)) {
                    val errorMessage = getString(R.string.subscription_detail_error_description)
                    showErrorDialog(errorMessage, subscriptionData.code)
                } else {
                    val subscriptions = subscriptionData.data.subscriptions
                    // The order matters: setPaidSubscription reads userSubscription, which this
                    // call sets, and setupView reads all three fields.
                    setCurrentSubscription(subscriptions)
                    Log.d("InfoEMTingSDK", "getSubscriptionData: $jsonObject")
                    setPaidSubscription(subscriptionData)
                    setupView()
                }
            }

            // A network failure shows the same message as a server error, but with no code.
            override fun onError(error: Exception?) {
                Utils.hideLoading(this@SubscriptionsActivity, binding.arLoading.root)
                showErrorDialog(getString(R.string.subscription_detail_error_description))
            }
        })
    }

    private fun setCurrentSubscription(subscriptions: List<Subscription>) {
        // The extra is read only when it is present, so a missing extra keeps fromRegister false.
        intent?.apply {
            if (hasExtra(FROM_REGISTER)) {
                fromRegister = extras?.getBoolean(FROM_REGISTER, false) ?: false
            }
        }
        // Example: with a stored contract whose cdContract matches a subscriptionID, that
        // subscription is shown. With no match, currentSubscription is null and setupScreenState
        // hides the renewal block.
        if (!fromRegister && Config.dataUser.dataContract.isNotEmpty()) {
            userSubscription = Config.dataUser.dataContract[0]
            currentSubscription = subscriptions.firstOrNull {
                it.subscriptionID == userSubscription?.cdContract
            }
        } else {
            newUserSubscription = subscriptions.firstOrNull {
                it.subscriptionID == ContractConstants.BICIMAD_CLASSIC_OCASIONAL
            }
            // This looks up the same ID again, so currentSubscription ends up equal to
            // newUserSubscription, or null when the list has no such entry.
            currentSubscription = subscriptions.firstOrNull {
                it.subscriptionID == newUserSubscription?.subscriptionID
            }
        }
    }

    /**
     * The order matters: setupScreenState sets isAnnual and the switch state before the continue
     * button gets its listener and visibility.
     */
    private fun setupView() {
        setupFares()
        setupSubscriptionName()
        setupScreenState()
        onContinueClicked()
        setContinueButtonVisibility()
    }

    private fun setupFares() {
        // Only the first publicText entry is used, so it must exist. Entries of type 1 are kept
        // only when the bonus preference is on; other types always pass.
        val fares = currentSubscription?.publicText?.get(0)?.description?.filter {
            !(it.type == 1 && !PrivatePreferencesManager.getBonusOn(this))
        }
        faresAdapter = FaresAdapter(this, fares)
        binding.subscriptionsRvFares.adapter = faresAdapter
        binding.subscriptionsRvFares.layoutManager = LinearLayoutManager(this)
    }

    private fun setupSubscriptionName() {
        binding.subscriptionsTvDescription.text = currentSubscription?.name
    }

    private fun setupIsAutorenewChecked() {
        // Example: an annual contract with itAutorenew true still gives false. With no user
        // contract, the result is also false.
        isAutorenewChecked = userSubscription?.let {
            if(isAnnual) false else it.itAutorenew
        } ?: false
        binding.subscriptionsSwRenew.isChecked = isAutorenewChecked
    }

    private fun setupRenewOnClick() {
        // For annual contracts the switch can be tapped only when isRenewable is exactly false.
        // Otherwise it can always be tapped.
        val isRenewable = if (isAnnual) currentSubscription?.isRenewable == false else true
        binding.subscriptionsSwRenew.isClickable = isRenewable
        // This listener is attached after the switch was set in setupPaidViews, so drawing the
        // first state sends no request.
        binding.subscriptionsSwRenew.setOnCheckedChangeListener { _, isChecked ->
            isAutorenewChecked = isChecked
            if (isChecked) {
                updateRenewEnabledView()
            } else {
                updateRenewDisabledView()
            }
            // New users have no contract to update, so toggling the switch only changes the flag
            // that the continue request will send.
            if (userSubscription != null) {
                updateSubscriptionAutorenew()
            }
        }
    }

    private fun setupScreenState() {
        // Computed here rather than in setupPaidViews, which reads it through
        // setupIsAutorenewChecked.
        isAnnual = userSubscription?.cdContract == ContractConstants.BICIMAD_CLASSIC_SIN_ABONO_ANUAL_TTP
        isChangesBlocked = Config.dataUser?.isNmBlockChange ?: false

        // The base subscription gets the offer block and no renewal block. A paid one gets both
        // set up by setupPaidViews. An unknown one shows neither renewal nor switch.
        if (currentSubscription?.subscriptionID == ContractConstants.BICIMAD_CLASSIC_OCASIONAL) {
            showGetPaidSubscriptionView()
            hideRenewalContainer()
        } else if (currentSubscription != null) {
            setupPaidViews()
        } else {
            hideRenewalContainer()
        }

        // This runs after the branch above and can override it. For example, the base subscription
        // first shows the offer block, but it is hidden again when paidSubscription is null.
        if (paidSubscription != null) {
            setupGetPaidViews()
            onGetPaidSubscriptionClicked()
        } else {
            hideGetPaidSubscriptionView()
        }
    }

    private fun setupPaidViews() {
        // A blocked user cannot change plan, so the offer block is hidden. The renewal block is
        // still shown.
        if (isChangesBlocked) {
            hideGetPaidSubscriptionView()
        } else {
            showGetPaidSubscriptionView()
        }
        showRenewalContainer()
        setupIsAutorenewChecked()
        // The switch state comes first. When it is checked, isRenewable decides the style, and
        // only an explicit false gives the grey style.
        if (isAutorenewChecked) {
            if(currentSubscription?.isRenewable != false) {
                updateRenewEnabledView()
            } else {
                updateRenewDisabledView()
            }
        } else {
            updateRenewDisabledView()
        }
        setupRenewOnClick()
    }

    private fun showGetPaidSubscriptionView() {
        binding.subscriptionsLlGoToGetPaidSubscription.visibility = View.VISIBLE
        // Showing the offer also changes the continue label to the "maybe later" text. The hide
        // method puts back the plain continue text.
        binding.subscriptionsLlGetAnnualSubscription.visibility = View.VISIBLE;
        binding.subscriptionsTvContinue.text = getString(R.string.new_contract_maybe_later_button)
    }

    private fun hideGetPaidSubscriptionView() {
        binding.subscriptionsLlGoToGetPaidSubscription.visibility = View.GONE
        binding.subscriptionsLlGetAnnualSubscription.visibility = View.GONE;
        binding.subscriptionsTvContinue.text = getString(R.string.new_contract_continue)
    }

    private fun updateRenewEnabledView() {
        // setTextAppearance(int) exists only from API 23, so older devices just get the text
        // colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.subscriptionsTvRenewBody.setTextAppearance(R.style.InfoCardText_Blue)
        } else {
            binding.subscriptionsTvRenewBody.setTextColor(resources.getColor(R.color.blue_126CD5))
        }
        binding.subscriptionsTvRenewBody.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check, 0, 0, 0)
        binding.subscriptionsLlRenew.setBackgroundResource(R.drawable.bg_round_25_blue_ecf4fc_border_126cd5)
        setAutorenewBodyText()
    }

    private fun updateRenewDisabledView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.subscriptionsTvRenewBody.setTextAppearance(R.style.InfoCardText_Grey)
        } else {
            binding.subscriptionsTvRenewBody.setTextColor(resources.getColor(R.color.grey_686868))
        }
        binding.subscriptionsTvRenewBody.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_icon_24_px_cancelar, 0, 0, 0)
        binding.subscriptionsLlRenew.setBackgroundResource(R.drawable.bg_round_25_grey_border_grey)
        setAutorenewBodyText()
    }

    private fun setAutorenewBodyText() {
        // Both styles show the contract's state text, or an empty text for new users.
        val description = userSubscription?.dsState ?: ""
        binding.subscriptionsTvRenewBody.text = description
    }

    private fun setPaidSubscription(subscriptionData: SubscriptionResponse) {
        // Example: a subscription available from yesterday until next month, not the base one and
        // not the user's own contract, is chosen. A window that starts or ends exactly now fails
        // the strict before/after checks.
        paidSubscription = subscriptionData.data.subscriptions.firstOrNull {
            it.subscriptionID != ContractConstants.BICIMAD_CLASSIC_OCASIONAL &&
            Date().before(it.availableTo) &&
            Date().after(it.availableFrom) &&
            userSubscription?.cdContract != it.subscriptionID
        }
    }

    private fun onContinueClicked() {
        binding.subscriptionsLlContinue.setOnClickListener {
            getBasicSubscription()
        }
    }

    /**
     * The request carries currentSubscription with the action "suscribe" and the current switch
     * value. On success the user goes to the welcome screen.
     */
    private fun getBasicSubscription() {
        Utils.showLoading(this, binding.arLoading.root)
        EMTingSDK.getInstance()
            .MakeRegisterContractMpassAlt(
                createRequestRegisterContract(),
                false,
                false,
                object : EMTingListener {
                    override fun onSuccess(data: EMTingListenerResponse?) {
                        Utils.hideLoading(this@SubscriptionsActivity, binding.arLoading.root)
                        goToNextActivity()
                        // resetField sets the switch back to the stored value. Since that value
                        // already equals isAutorenewChecked after a success, the listener sends no
                        // second request.
                        resetField()
                    }

                    override fun onError(data: EMTingListenerResponse?) {
                        Utils.hideLoading(this@SubscriptionsActivity, binding.arLoading.root)
                        handlePostSubscriptionError(data)
                    }
                })
    }

    private fun handlePostSubscriptionError(data: EMTingListenerResponse?) {
        // A code that is missing or not in this list gets no reaction beyond the loader being
        // hidden. Codes 77 to 79 are only logged, and 90 and 91 share one message.
        when (data?.code?.toInt()) {
            77 -> Log.e(
                "InfoEMTingSDK",
                getString(R.string.error_contrac_77)
            )
            78 -> Log.e(
                "InfoEMTingSDK",
                getString(R.string.error_contrac_78)
            )
            79 -> Log.e(
                "InfoEMTingSDK",
                getString(R.string.error_contrac_79)
            )
            81 -> showErrorDialog(
                getString(R.string.error_contrac_81)
            )
            82 -> showErrorDialog(
                getString(R.string.error_contrac_82)
            )
            83 -> showErrorDialog(
                getString(R.string.error_contrac_83)
            )
            84 -> showErrorDialog(
                getString(R.string.error_contrac_84)
            )
            85 -> showErrorDialog(
                getString(R.string.error_contrac_85)
            )
            86 -> showErrorDialog(
                getString(R.string.error_contrac_86)
            )
            87 -> showErrorDialog(
                getString(R.string.error_contrac_87)
            )
            88 -> showErrorDialog(
                getString(R.string.error_contrac_88)
            )
            89 -> showErrorDialog(
                getString(R.string.error_contrac_89)
            )
            90, 91 -> showErrorDialog(
                getString(R.string.error_contrac_91)
            )
            95 -> showErrorDialog(
                getString(R.string.error_contrac_95)
            )
            70, 72, 73, 99 -> showErrorDialog(
                getString(R.string.request_server_error)
            )
        }
    }

    private fun setContinueButtonVisibility() {
        // The continue button is only for the registration flow. Existing users save changes by
        // using the switch.
        binding.subscriptionsLlContinue.visibility = if (fromRegister) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun showRenewalContainer() {
        binding.subscriptionsLlRenew.visibility = View.VISIBLE
    }

    private fun hideRenewalContainer() {
        binding.subscriptionsLlRenew.visibility = View.GONE
    }

    private fun setupGetPaidViews() {
        val subscriptionName = paidSubscription?.name ?: ""
        // Missing names or prices fall back to an empty name and "0", so the formatted strings
        // always get their arguments.
        val basePrice = paidSubscription?.fareBase?.getFare() ?: "0"
        binding.subscriptionsTvGetAnnualTitle.text = getString(R.string.subscription_basic_get_annual, subscriptionName, basePrice)
        val ttpDiscount = paidSubscription?.bonusTTPDiscount?.getFare() ?: "0"
        binding.subscriptionsTvGetAnnualDescription.text = getString(R.string.subscription_basic_get_annual_description, ttpDiscount)
        // The discount line is shown only when isBonusTTPAvailable is exactly true.
        binding.subscriptionsTvGetAnnualDescription.visibility = if (paidSubscription?.isBonusTTPAvailable == true) View.VISIBLE else View.GONE
        onGoToComparativeClicked()
    }

    private fun updateSubscriptionAutorenew() {
        // Example: stored itAutorenew false and switch on gives a request. Switching back to false
        // before the reply gives no new request, because the stored value still matches.
        if (userSubscription?.itAutorenew != isAutorenewChecked) {
            Utils.showLoading(this, binding.arLoading.root)
            EMTingSDK.getInstance().MakeRegisterContractMpassAlt(createRequestRegisterContract(), false, false, object : EMTingListener {
                override fun onSuccess(data: EMTingListenerResponse?) {
                    Log.i("InfoEMTingSDK", "onSuccess Subscribe from Activity ")
                    Utils.hideLoading(this@SubscriptionsActivity, binding.arLoading.root)
                    // The stored value is updated only after the server accepts the change, so
                    // later comparisons and resets use the confirmed state.
                    userSubscription?.itAutorenew = isAutorenewChecked
                }

                override fun onError(data: EMTingListenerResponse?) {
                    handleError(data)
                }
            })
        }
    }

    /**
     * Errors without a code are handled the same way, and the dialog shows no code.
     */
    private fun handleError(data: EMTingListenerResponse?) {
        // Both branches hide the loader and put the switch back before showing the dialog.
        val errorCode = data?.code

        if (errorCode != null) {
            Log.e(" InfoEMTingSDK", ("onError Subscribe from Activity " + errorCode))
            Utils.hideLoading(this, binding.arLoading.root)
            resetField()
            val errorMessage = getString(R.string.subscription_detail_autorenew_change_error)
            showErrorDialog(errorMessage, errorCode)
        } else {
            Utils.hideLoading(this, binding.arLoading.root)
            resetField()
            showErrorDialog(getString(R.string.subscription_detail_autorenew_change_error))
        }
    }

    private fun resetField() {
        Log.i("InfoEMTingSDK", " resetField() ")
        userSubscription?.let {
            // Setting isChecked fires the switch listener again. Because it now matches
            // itAutorenew, updateSubscriptionAutorenew returns without a request.
            binding.subscriptionsSwRenew.isChecked = it.itAutorenew
        }
    }

    private fun createRequestRegisterContract(): RequestRegisterContractToMpassAlt {
        val request = RequestRegisterContractToMpassAlt()
        val userId = PrivatePreferencesManager.getUserId(this.applicationContext)
        request.userId = userId
        request.tiposSuscripcion = (createSubscriptionType())
        // A null card ID is sent as an empty string.
        request.setCardId(Config.cardId ?: "")
        return request
    }

    private fun createSubscriptionType(): List<TiposSuscripcionAlt> {
        val tipoSuscripcion = TiposSuscripcionAlt()
        tipoSuscripcion.setName(currentSubscription?.name)
        tipoSuscripcion.setCode(currentSubscription?.subscriptionID)
        tipoSuscripcion.setAction("suscribe")
        tipoSuscripcion.setAutorenew(isAutorenewChecked)
        return listOf(tipoSuscripcion)
    }

    private fun onGetPaidSubscriptionClicked() {
        binding.subscriptionsLlGoToGetPaidSubscription.setOnClickListener {
            // CLEAR_TOP plus finish() removes this screen. The next screen gets the chosen offer
            // and the registration flag.
            val intent = Intent(this, GetSubscriptionActivity::class.java)
            intent.apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                putExtra(SUBSCRIPTION, paidSubscription)
                putExtra(FROM_REGISTER, fromRegister)
            }
            startActivity(intent)
            finish()
        }
    }

    private fun onBackClicked() {
        binding.subscriptionsLlToolbar.setOnClickListener {
            // This calls the superclass back handling directly, so any onBackPressed override in
            // this class is skipped.
            super.onBackPressed()
        }
    }

    private fun goToNextActivity() {
        val intent = Intent(this, WelcomeMpassActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
    }

    private fun onGoToComparativeClicked() {
        // The click is consumed without any action
        binding.subscriptionsRlGoToComparative.setOnClickListener { }
    }

    private fun showErrorDialog(description: String, code: String? = null) {
        val dialogUtils = DialogUtils()
        // A null code becomes an empty string for the dialog.
        dialogUtils.openDialog(getString(R.string.app_name), description, code?:"", this)
    }

    private fun isError(subscriptionData: SubscriptionResponse): Boolean {
        // Success needs all three together: code "00", description "OK" and non-null data. For
        // example, code "00" with description "KO" counts as an error.
        return (subscriptionData.code != "00" || subscriptionData.description != "OK" || subscriptionData.data == null)
    }

}
