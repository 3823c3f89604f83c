package es.renletia.emtingsdk.activities.contracs.newcontract

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import es.renletia.emtingsdk.R
import es.renletia.emtingsdk.databinding.DialogPayGoodBinding

/**
 * Success dialog. A null description falls back to R.string.dialog_pay_good; a null icon leaves
 * the layout's own image in place. Description and icon are kept in the arguments; a dialog the
 * framework recreates has no callback, so accepting only closes it.
 */
class DialogConfirmationViewFragment(description: String?, icon:Int?= R.drawable.ic_icon_24_px_check_green, private val onPositiveClicked: () -> Unit): DialogFragment() {
    private lateinit var binding: DialogPayGoodBinding

    constructor() : this(null, null, {})

    init {
        arguments = bundleOf("description" to description, "icon" to icon)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogPayGoodBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val builder = AlertDialog.Builder(requireActivity())
        builder.setView(view)
        binding.dqrucBtnYes.setOnClickListener {
            // Unlike the other dialogs here, the callback runs before dismiss().
            onPositiveClicked.invoke()
            dismiss()
        }

        binding.dqrucTvBikeId.text= requireArguments().getString("description") ?: getString(R.string.dialog_pay_good)

        // The icon defaults to the green check, so this only skips when a caller passes null.
        (requireArguments().get("icon") as Int?)?.let {
            binding.dialogPayGooIvIcon.setImageDrawable(resources.getDrawable(it))
        }
        dialog?.setCanceledOnTouchOutside(false)
    }
}
