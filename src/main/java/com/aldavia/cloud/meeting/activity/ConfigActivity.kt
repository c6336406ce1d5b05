/*
 * Lets the user pick a capture resolution, a bit rate and a software-encoder-only switch, all kept
 * in SpUtils preferences. initView wires cancel to close without saving and confirm to write the
 * current choices and close. It then restores the controls from the stored values, defaulting to
 * height 720, bit rate 1024 and encoder switch off. Confirm reads the controls at click time, so
 * restoring them after the listeners are set still saves what the user sees.
 */
package com.aldavia.cloud.meeting.activity

import androidx.activity.viewModels
import com.aldavia.cloud.meeting.R
import com.aldavia.cloud.meeting.databinding.ActivityConfigBinding
import com.aldavia.cloud.meeting.util.SpUtils
import com.aldavia.cloud.meeting.viewmodel.ConfigViewModel

class ConfigActivity : BaseActivity<ActivityConfigBinding>() {
    private val vm: ConfigViewModel by viewModels();
    override fun getLayout(): Int {
        return R.layout.activity_config;
    }

    override fun initView() {
        super.initView()
        dataBinding.lifecycleOwner = this
        dataBinding.viewModel = vm
        dataBinding.layoutTitle.tvCancel.setOnClickListener { finish() }
        dataBinding.layoutTitle.tvConfirm.setOnClickListener {
            // Height and width are saved as a pair, for example rb720 stores 720 and 1280. If no
            // button is checked (id -1), no branch runs and the stored values stay as they were.
            when (dataBinding.rgResolution.checkedRadioButtonId) {
                R.id.rb480 -> {
                    SpUtils.getInstance().putValue("RESOLUTION_HEIGHT", 480)
                    SpUtils.getInstance().putValue("RESOLUTION_WIDTH", 640)
                }
                R.id.rb720 -> {
                    SpUtils.getInstance().putValue("RESOLUTION_HEIGHT", 720)
                    SpUtils.getInstance().putValue("RESOLUTION_WIDTH", 1280)
                }
                R.id.rb1080 -> {
                    SpUtils.getInstance().putValue("RESOLUTION_HEIGHT", 1080)
                    SpUtils.getInstance().putValue("RESOLUTION_WIDTH", 1920)
                }
            }

            // The bit-rate value is stored exactly as shown on the chosen button. If none is
            // checked, the old value is kept.
            when (dataBinding.rgBitRate.checkedRadioButtonId) {
                R.id.rb512 -> {
                    SpUtils.getInstance().putValue("BIT_RATE", 512)
                }
                R.id.rb1024 -> {
                    SpUtils.getInstance().putValue("BIT_RATE", 1024)
                }
                R.id.rb1536 -> {
                    SpUtils.getInstance().putValue("BIT_RATE", 1536)
                }
                R.id.rb2048 -> {
                    SpUtils.getInstance().putValue("BIT_RATE", 2048)
                }
            }

            // The switch is always written on confirm, unlike the two radio groups.
            SpUtils.getInstance()
                .putValue("ONLY_USE_SOFT_ENCODER", dataBinding.sSoftEncoder.isChecked)
            finish()
        }
        val only_use_soft_encoder =
            SpUtils.getInstance().getValue("ONLY_USE_SOFT_ENCODER", false)
        dataBinding.sSoftEncoder.isChecked = only_use_soft_encoder

        // Only the height picks the button, and the width is never read back. A stored height
        // other than 480, 720 or 1080 leaves the group unchecked.
        val resolution_height =
            SpUtils.getInstance().getValue("RESOLUTION_HEIGHT", 720)
        when (resolution_height) {
            480 -> dataBinding.rgResolution.check(R.id.rb480)
            720 -> dataBinding.rgResolution.check(R.id.rb720)
            1080 -> dataBinding.rgResolution.check(R.id.rb1080)
        }

        // An unsaved bit rate shows as 1024, and any stored value not among the four leaves no
        // button checked.
        val bitRate = SpUtils.getInstance().getValue("BIT_RATE", 1024)
        when (bitRate) {
            512 -> dataBinding.rgBitRate.check(R.id.rb512)
            1024 -> dataBinding.rgBitRate.check(R.id.rb1024)
            1536 -> dataBinding.rgBitRate.check(R.id.rb1536)
            2048 -> dataBinding.rgBitRate.check(R.id.rb2048)
        }
    }
}
