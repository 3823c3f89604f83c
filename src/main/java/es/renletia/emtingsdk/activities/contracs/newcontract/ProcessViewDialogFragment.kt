package es.renletia.emtingsdk.activities.contracs.newcontract

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import es.renletia.emtingsdk.R
import es.renletia.emtingsdk.databinding.DialogProcessBinding

/**
 * Two-choice dialog; the agree container runs onPositiveClicked and the no-agree button runs
 * onNegativeClicked. Title and message are kept in the arguments; a dialog the framework
 * recreates has no callbacks, so either choice only closes it.
 */
class ProcessViewDialogFragment(
    title: String,  message: String,
                                private val onPositiveClicked: () -> Unit,
    private val onNegativeClicked: () -> Unit): DialogFragment() {
    private lateinit var binding: DialogProcessBinding

    constructor() : this("", "", {}, {})

    init {
        arguments = bundleOf("title" to title, "message" to message)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogProcessBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val builder = AlertDialog.Builder(requireActivity())
        builder.setView(view)

        binding.dqrucTvBikeId.text = requireArguments().getString("title")
        // The message is shown in tvPayTime, while the title goes into dqrucTvBikeId.
        binding.tvPayTime.text = requireArguments().getString("message")
        // The layout also holds other dialogs' pair; only the pair bound here shows.
        view.findViewById<View>(R.id.btnAgree).visibility = View.GONE
        view.findViewById<View>(R.id.btnNotAgree).visibility = View.GONE


        // The whole container takes the click, not a single button, and both handlers run their
        // callback before dismiss().
        binding.containerButtonAgree.setOnClickListener {
            onPositiveClicked.invoke()
            dismiss()
        }

        binding.dqrucBtnNoAgree.setOnClickListener {
            onNegativeClicked.invoke()
            dismiss()
        }

        dialog?.setCanceledOnTouchOutside(false)
    }
}
