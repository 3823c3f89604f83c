/*
 * The binding is inflated in onCreateView and then used in onViewCreated to wire the continue
 * button, so the binding field must be set before any listener is attached.
 */
package es.renletia.emtingsdk.activities.contracs.newcontract

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import es.renletia.emtingsdk.databinding.FinishUpdateContractBinding

/**
 * Single-button dialog; pressing continue closes it and then runs onPositiveClicked. A dialog the
 * framework recreates has no callback, so continue only closes it.
 */
class ConfirmationDialogFragment(private val onPositiveClicked: () -> Unit): DialogFragment() {
    /**
     * Assigned in onCreateView; touching it before then throws.
     */
    private lateinit var binding: FinishUpdateContractBinding

    /**
     * Framework re-creation goes through this constructor, which supplies an empty callback.
     */
    constructor() : this({})

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FinishUpdateContractBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val builder = AlertDialog.Builder(requireActivity())
        builder.setView(view)
        binding.btnContinue.setOnClickListener {
            dismiss()

            onPositiveClicked.invoke()
        }
        // Only outside taps are blocked here; the back key can still cancel the dialog, and with a
        // null dialog nothing changes.
        dialog?.setCanceledOnTouchOutside(false)

    }

}
