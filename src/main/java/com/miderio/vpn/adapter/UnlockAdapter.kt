/*
 * Shows a subscription screen as RecyclerView rows, where each Int in dataSet chooses the row's
 * layout: 0 gives the plan chooser and 1 gives a row with privacy policy and user agreement links.
 * onCreateViewHolder inflates the row and, for the chooser, stores its view binding in a shared
 * field. onBindViewHolder and the click handlers then read that binding. On each bind the saved
 * theme decides the colors, and the handlers are wired up. Tapping a plan stores its index and
 * restyles the four plan boxes through checkButton and uncheckButton. The continue button passes
 * the stored index to the fragment's unlockAll.
 */
package com.miderio.vpn.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import com.ironsource.mediationsdk.IronSource
import com.miderio.vpn.R
import com.miderio.vpn.databinding.NewSubscriptionsFragmentBinding
import com.miderio.vpn.fragmentsApp.SubscriptionFragment
import com.miderio.vpn.util.SharedSettings

/**
 * Rows follow dataSet in order, so a dataSet of [0, 1] shows the plan chooser first and the links
 * row under it.
 */
class UnlockAdapter(
    val activity: SubscriptionFragment,
    val context: Context,
    val navController: NavController,
    val settings: SharedSettings,
    val dataSet: ArrayList<Int>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Index of the selected plan, passed to unlockAll
    private var value: Int = 0
    /**
     * Set each time a type 0 row is inflated, and read in onBindViewHolder and the plan click
     * handlers to restyle the chooser's views.
     */
    lateinit var binding: NewSubscriptionsFragmentBinding

    /**
     * Replaced with a new SharedSettings on every bind; checkButton and uncheckButton read the
     * theme from it when a plan is tapped.
     */
    lateinit var sharedSettings: SharedSettings

    /**
     * Only view types 0 and 1 map to a layout here, matching the two values getItemViewType passes
     * through.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var viewHolder: RecyclerView.ViewHolder? = null

        if (viewType == 0) {
            LayoutInflater.from(parent.context).inflate(R.layout.new_subscriptions_fragment, parent, false)!!.apply {
                binding = NewSubscriptionsFragmentBinding.bind(this)
                viewHolder = UnlockViewHoder(this, settings, this@UnlockAdapter.context, binding)
            }
        } else if (viewType == 1) {
            LayoutInflater.from(parent.context).inflate(R.layout.unlock_text, parent, false).apply {
                viewHolder = UnlockViewHoderText(this)
            }
        }

        return viewHolder!!
    }

    /**
     * The row type is the dataSet value itself for 0 and 1; any other value gives -1.
     */
    override fun getItemViewType(position: Int): Int {
        return when(dataSet[position]) {
            0 -> 0
            1 -> 1
            else -> -1
        }
    }

    /**
     * Colors are applied before the click handlers are attached, so a rebind after a theme change
     * repaints the row without recreating it.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        sharedSettings = SharedSettings(context)

        // The match is case-sensitive because ignoreCase is false, so only the exact string
        // "black" chooses the dark colors. A value such as "Black" falls through to the light
        // branch.
        if (sharedSettings.theme.equals("black", false)) {
            binding.info.setBackgroundColor(context.getColor(R.color.backgroundApp))
            binding.imageView16.setColorFilter(context.getColor(R.color.white))
        } else {
            // The light theme recolors many more views than the dark branch does. The dark branch
            // only sets the info background and the close icon tint, so the layout's own colors
            // serve as the dark look.
            binding.info.setBackgroundColor(context.getColor(R.color.white))
            binding.imageView16.setColorFilter(context.getColor(R.color.black))
            binding.title.setTextColor(context.getColor(R.color.black))
            binding.done.setColorFilter(context.getColor(R.color.black))
            binding.descriptionOne.setTextColor(context.getColor(R.color.black))
            binding.descriptionTwo.setTextColor(context.getColor(R.color.black))
            binding.descriptionThree.setTextColor(context.getColor(R.color.black))
            binding.descriptionFour.setTextColor(context.getColor(R.color.black))
            binding.view.setBackgroundColor(context.getColor(R.color.black))
            binding.continueText.setTextColor(context.getColor(R.color.black))
            binding.textView25.setTextColor(context.getColor(R.color.black))
            binding.continueBtn.background = context.getDrawable(R.drawable.ab_btn_background_white_theme)
            // In the light theme the week box starts with the selected background and the other
            // three with the unselected one, which matches value starting at 0.
            binding.oneWeek.background = context.getDrawable(R.drawable.discount_btn_background_white_theme)
            binding.oneMonth.background = context.getDrawable(R.drawable.discount_unchecked_btn_background_white_theme)
            binding.threeMonth.background = context.getDrawable(R.drawable.discount_unchecked_btn_background_white_theme)
            binding.oneYear.background = context.getDrawable(R.drawable.discount_unchecked_btn_background_white_theme)
            binding.weekTimeTv.setTextColor(context.getColor(R.color.black))
            binding.weekPriceTv.setTextColor(context.getColor(R.color.black))
            binding.monthTimeTv.setTextColor(context.getColor(R.color.black))
            binding.monthPriceTv.setTextColor(context.getColor(R.color.black))
            binding.threeMonthTimeTv.setTextColor(context.getColor(R.color.black))
            binding.threeMonthPriceTv.setTextColor(context.getColor(R.color.black))
            binding.yearTimeTv.setTextColor(context.getColor(R.color.black))
            binding.yearPriceTv.setTextColor(context.getColor(R.color.black))

        }

        if (holder is UnlockViewHoder) {

            holder.done.setOnClickListener {
                // Without payment, the close icon shows an interstitial if one is ready and does
                // not pop the back stack here. With payment, or with no ad loaded, it pops the
                // back stack right away.
                if (!sharedSettings.payment) {
                    if (IronSource.isInterstitialReady()) {
                        IronSource.showInterstitial()
                    } else navController.popBackStack()
                } else navController.popBackStack()
            }
            // In order, the four options select value 0, 1, 2 and 3 for week, month, three months
            // and year.
            holder.oneWeek.setOnClickListener {
                value = 0
                checkButton(binding.oneWeek, binding.weekTimeTv, binding.weekPriceTv)
                uncheckButton(binding.oneMonth, binding.monthTimeTv, binding.monthPriceTv, binding.discountMonth)
                uncheckButton(binding.threeMonth, binding.threeMonthTimeTv, binding.threeMonthPriceTv, binding.discountThreeMonth)
                uncheckButton(binding.oneYear, binding.yearTimeTv, binding.yearPriceTv, binding.discountYear)
            }
            holder.oneMonth.setOnClickListener {
                value = 1
                uncheckButton(binding.oneWeek, binding.weekTimeTv, binding.weekPriceTv)
                checkButton(binding.oneMonth, binding.monthTimeTv, binding.monthPriceTv, binding.discountMonth)
                uncheckButton(binding.threeMonth, binding.threeMonthTimeTv, binding.threeMonthPriceTv, binding.discountThreeMonth)
                uncheckButton(binding.oneYear, binding.yearTimeTv, binding.yearPriceTv, binding.discountYear)
            }
            holder.threeMonth.setOnClickListener {
                value = 2
                uncheckButton(binding.oneWeek, binding.weekTimeTv, binding.weekPriceTv)
                uncheckButton(binding.oneMonth, binding.monthTimeTv, binding.monthPriceTv, binding.discountMonth)
                checkButton(binding.threeMonth, binding.threeMonthTimeTv, binding.threeMonthPriceTv, binding.discountThreeMonth)
                uncheckButton(binding.oneYear, binding.yearTimeTv, binding.yearPriceTv, binding.discountYear)
            }
            holder.oneYear.setOnClickListener {
                value = 3
                uncheckButton(binding.oneWeek, binding.weekTimeTv, binding.weekPriceTv)
                uncheckButton(binding.oneMonth, binding.monthTimeTv, binding.monthPriceTv, binding.discountMonth)
                uncheckButton(binding.threeMonth, binding.threeMonthTimeTv, binding.threeMonthPriceTv, binding.discountThreeMonth)
                checkButton(binding.oneYear, binding.yearTimeTv, binding.yearPriceTv, binding.discountYear)
            }

            // Passes whichever index was last tapped, or 0 (week) if no plan has been tapped.
            // value is a field of the adapter, so the choice survives rebinds of the row.
            holder.buy.setOnClickListener {
                activity.unlockAll(value)
            }

        }

        if (holder is UnlockViewHoderText) {

            // Same exact-string theme test as above, applied to the links row's background and its
            // two labels.
            if (sharedSettings.theme.equals("black", false)) {
                holder.itemView.findViewById<View>(R.id.privacy_back).setBackgroundColor(context.getColor(R.color.backgroundApp))
                holder.itemView.findViewById<TextView>(R.id.policy).setTextColor(context.getColor(R.color.white))
                holder.itemView.findViewById<TextView>(R.id.agreement).setTextColor(context.getColor(R.color.white))
            } else {
                holder.itemView.findViewById<View>(R.id.privacy_back).setBackgroundColor(context.getColor(R.color.white))
                holder.itemView.findViewById<TextView>(R.id.policy).setTextColor(context.getColor(R.color.black))
                holder.itemView.findViewById<TextView>(R.id.agreement).setTextColor(context.getColor(R.color.black))
            }

        }

        if (holder is UnlockViewHoderText) {
            // Each link opens in whatever app handles ACTION_VIEW for the parsed address, started
            // from the adapter's context.
            holder.privacyPolicy.setOnClickListener {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("http://legal.example/privacypolicy"))
                context.startActivity(intent)
            }
            holder.userAgreement.setOnClickListener {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("http://legal.example/termsofservice"))
                context.startActivity(intent)
            }
        }

    }

    /**
     * Marks one plan as selected. Its labels turn black in both themes, and only the box
     * background depends on the theme. For example, tapping month with the "black" theme gives
     * black text on discount_btn_background and turns discountMonth green.
     */
    private fun checkButton(container: FrameLayout, text: TextView, priceText: TextView, discount: FrameLayout? = null) {
        val textColor = context.getColor(R.color.black)
        val textPrice = context.getColor(R.color.black)
        val background = if (sharedSettings.theme.equals("black", false)) context.getDrawable(R.drawable.discount_btn_background)
        else context.getDrawable(R.drawable.discount_btn_background_white_theme)

        text.setTextColor(textColor)
        priceText.setTextColor(textPrice)
        container.background = background

        // The week plan has no discount badge, so its calls leave discount null and skip this
        // step.
        if (discount != null) {
            discount.background = context.getDrawable(R.drawable.select_green_btn)
        }
    }

    /**
     * Marks a plan as not selected. Text is white when the theme is "black" and black otherwise,
     * and the box gets the matching unchecked background.
     */
    private fun uncheckButton(container: FrameLayout, text: TextView, priceText: TextView, discount: FrameLayout? = null) {
        val textColor = if (sharedSettings.theme.equals("black", false)) context.getColor(R.color.white) else context.getColor(R.color.black)
        val textPrice = if (sharedSettings.theme.equals("black", false)) context.getColor(R.color.white) else context.getColor(R.color.black)
        val background = if (sharedSettings.theme.equals("black", false)) context.getDrawable(R.drawable.discount_unchecked_btn_background)
        else context.getDrawable(R.drawable.discount_unchecked_btn_background_white_theme)

        text.setTextColor(textColor)
        priceText.setTextColor(textPrice)
        container.background = background
        // An unselected plan's discount badge goes back to the gold background. The next
        // checkButton call on that plan turns it green again.
        if (discount != null) {
            discount.background = context.getDrawable(R.drawable.gold_btn_background)
        }
    }

    /**
     * One row per dataSet entry, including values that map to neither layout.
     */
    override fun getItemCount() = dataSet.size

    /**
     * Looks up the close icon, the four plan boxes and the continue button once, when the row is
     * created. onBindViewHolder then only attaches listeners to them.
     */
    class UnlockViewHoder(
        itemView: View,
        settings: SharedSettings,
        context: Context,
        binding: NewSubscriptionsFragmentBinding
        ) : RecyclerView.ViewHolder(itemView) {

        var done = itemView.findViewById<ImageView>(R.id.done)
        var oneWeek = itemView.findViewById<FrameLayout>(R.id.one_week)
        var oneMonth = itemView.findViewById<FrameLayout>(R.id.one_month)
        var threeMonth = itemView.findViewById<FrameLayout>(R.id.three_month)
        var oneYear = itemView.findViewById<FrameLayout>(R.id.one_year)
        var buy = itemView.findViewById<FrameLayout>(R.id.continue_btn)

    }
    /**
     * Holds the two link containers of the links row; the label views inside them are found by id
     * during each bind.
     */
    class UnlockViewHoderText(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var privacyPolicy = itemView.findViewById<RelativeLayout>(R.id.privacyPolicy)
        var userAgreement = itemView.findViewById<RelativeLayout>(R.id.userAgreement)

    }


}
