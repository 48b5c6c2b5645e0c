/*
 * Shows a centred, title-less notifications prompt and records the user's answer in SharedSettings
 * before closing. onCreateView sets up the dialog window before the layout is inflated.
 * onViewCreated picks the background for the stored theme and wires the three buttons. onResume
 * sizes and centres the window again each time the dialog comes back.
 */
package com.miderio.vpn

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.miderio.vpn.databinding.DialogContentsNotificationsBinding
import com.miderio.vpn.util.SharedSettings

/**
 * Notifications dialog of the classic onboarding: allow stores the permission as granted, dismiss
 * and not now store it as refused; each choice closes the dialog.
 */
class DialogContentsActivityNotifications : DialogFragment() {
    /**
     * Assigned in onCreateView; onViewCreated reads it, so it relies on that call having run
     * first.
     */
    lateinit var binding: DialogContentsNotificationsBinding

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the wrap-content size and centring are applied again after the
        // dialog returns from the background.
        val window = dialog!!.window
        window!!.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setGravity(Gravity.CENTER)
    }

    /**
     * Falls back to a state-loss commit when the normal show throws, as the rating dialog does.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        } catch (e: Exception) {
            // The same fragment is added under the tag, but the commit may be dropped if the
            // activity's state has already been saved.
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Window features have to be requested before the dialog's content is set, so this runs
        // here and not in onViewCreated.
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        // Tapping outside closes the dialog without calling either setter, so no answer is stored.
        dialog!!.setCanceledOnTouchOutside(true)
        dialog!!.window!!.setBackgroundDrawable(requireContext().getDrawable(R.drawable.dialog_share_shape))

        binding = DialogContentsNotificationsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val sharedSettings = SharedSettings(requireContext())

        // Only the exact theme value "black" gets the dark shape; any other value gets the white
        // one.
        if (sharedSettings.theme.equals("black")) {
            binding.root.background = requireContext().getDrawable(R.drawable.dialog_share_shape)
        } else {
            binding.root.background = requireContext().getDrawable(R.drawable.dialog_share_shape_white)
        }

        binding.allow.setOnClickListener {
            sharedSettings.permissionNotificationSetTrue()
            dismiss()
        }
        // Dismiss and not now behave the same way: both store a refusal.
        binding.dismiss.setOnClickListener {
            sharedSettings.permissionNotificationSetFalse()
            dismiss()
        }
        binding.notNow.setOnClickListener {
            sharedSettings.permissionNotificationSetFalse()
            dismiss()
        }
    }
}
