/*
 * Holds nullable TextView and Button fields that ButterKnife fills from their @BindView layout ids
 * when an instance is bound to a view; until then every field stays null.
 */
package es.renletia.emtingsdk.activities.contracs.newcontract

import android.widget.Button
import android.widget.TextView
import butterknife.BindView
import es.renletia.emtingsdk.R

class ScreenConfirmView {
    @BindView(R.id.tv_title_print)
    var tvTitlePrint: TextView? = null

    @BindView(R.id.tv_title_print_sus)
    var tvTitlePrintSus: TextView? = null

    @BindView(R.id.tv_print)
    var tvPrint: TextView? = null

    @BindView(R.id.tv_print_sus)
    var tvPrintSus: TextView? = null

    @BindView(R.id.mpaik_btn_cancel)
    var btnCancel: Button? = null

    @BindView(R.id.mpaik_btn_continue)
    var btnContinue: Button? = null
}
