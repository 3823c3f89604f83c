/*
 * Sets up the MPass singleton in READER_WRITER mode with this activity, an IMPassListener, and
 * answers each card uuid it is notified of with a single IgnoreCommand tagged with that uuid. Both
 * steps fetch the instance afresh through MPass.getInstance and do nothing useful when it is null.
 */
package es.renletia.emtingsdk.activities

import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.seglan.mpass.MPass
import com.seglan.mpass.commands.Command
import com.seglan.mpass.commands.IgnoreCommand
import com.seglan.mpass.listeners.IMPassListener
import com.seglan.mpass.mode.MPassMode
import com.seglan.mpass.nfc.MPassReader
import es.renletia.emtingsdk.R

class TestCardNFCActivity : AppCompatActivity(), IMPassListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test_card_nfcactivity)

        Log.e("InfoEMTingSDK", "Mpass let ")
        val mPass = MPass.getInstance()
        // When getInstance returns null, setup is skipped silently.
        mPass?.run {
            initialize(this@TestCardNFCActivity)
            setMPassReader(MPassReader(this@TestCardNFCActivity, ""))
            setMode(MPassMode.READER_WRITER, this@TestCardNFCActivity)

        }
    }

    override fun notify(uuid: String): List<Command>? {
        Log.e("InfoEMTingSDK", "notify $uuid")
        val mPass = MPass.getInstance()

        mPass?.run {
            Log.e("InfoEMTingSDK", "mPass $mPass")
            // This return leaves notify itself, not just run, so the closing null is reached only
            // when there is no instance.
            return listOf(IgnoreCommand(mPass).also {
                it.uuid = uuid
                Log.e("InfoEMTingSDK", "IgnoreCommand ${it.uuid}")
                Log.e("InfoEMTingSDK", "IgnoreCommand ${mPass.serial}")
            })
        }

        return null
    }

    private fun showTag(uuid: String) {
        Toast.makeText(applicationContext, "UUID $uuid", Toast.LENGTH_LONG).show()
    }
}
