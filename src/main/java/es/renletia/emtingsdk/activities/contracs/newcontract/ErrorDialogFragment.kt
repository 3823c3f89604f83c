package es.renletia.emtingsdk.activities.contracs.newcontract

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import es.renletia.emtingsdk.R
import es.renletia.emtingsdk.databinding.ErrorDialogBinding

/**
 * Two-button dialog showing a title and message; each button closes it and then runs its own
 * callback. Title and message are kept in the arguments; a dialog the framework recreates has
 * no callbacks, so either button only closes it.
 */
class ErrorDialogFragment(
    title: String,
    message: String,
    private val onPositiveClicked: () -> Unit,
    private val onNegativeClicked: () -> Unit
) : DialogFragment() {
    private lateinit var binding: ErrorDialogBinding

    constructor() : this("", "", {}, {})

    init {
        arguments = bundleOf("title" to title, "message" to message)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ErrorDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val builder = AlertDialog.Builder(requireActivity())
        builder.setView(view)

        // The title goes into dqrucTvBikeId and the message into etMessage.
        binding.dqrucTvBikeId.text = requireArguments().getString("title")
        binding.etMessage.text = requireArguments().getString("message")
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
