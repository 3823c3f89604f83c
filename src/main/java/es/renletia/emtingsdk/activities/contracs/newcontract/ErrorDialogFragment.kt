package es.renletia.emtingsdk.activities.contracs.newcontract

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import es.renletia.emtingsdk.R
import es.renletia.emtingsdk.databinding.ErrorDialogBinding

/**
 * Two-button dialog showing a title and message; each button closes it and then runs its own
 * callback.
 */
class ErrorDialogFragment(
    private val title: String,
    private val message: String,
    private val onPositiveClicked: () -> Unit,
    private val onNegativeClicked: () -> Unit
) : DialogFragment() {
    private lateinit var binding: ErrorDialogBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ErrorDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val builder = AlertDialog.Builder(requireActivity())
        builder.setView(view)

        // The title goes into dqrucTvBikeId and the message into etMessage.
        binding.dqrucTvBikeId.text = title
        binding.etMessage.text = message
        // The layout also holds other dialogs' pair; only the pair bound here shows.
        view.findViewById<View>(R.id.btnCancel).visibility = View.GONE
        view.findViewById<View>(R.id.btnAccept).visibility = View.GONE

        binding.dqrucBtnYes.setOnClickListener {
            // The dialog is dismissed before either callback, so a callback that opens another
            // dialog does so after this one closes.
            dismiss()
            onPositiveClicked.invoke()
        }

        binding.dqrucBtnNo.setOnClickListener {
            dismiss()
            onNegativeClicked.invoke()
        }

        dialog?.setCanceledOnTouchOutside(false)
    }
}
