/*
 * Shows one reward recommendation card in a list. Its text views and three containers are found
 * once, and each bind fills them from a RewardRecommend. Tapping the navigation button sends the
 * card's coordinates, title and tracking data to the list listener.
 */
package com.didi.sdk.business.core.hotmap.adapter

import android.view.View
import android.widget.LinearLayout
import com.didi.sdk.business.api.MapServiceProvider
import com.didi.sdk.business.core.hotmap.R
import com.didi.sdk.business.core.hotmap.mode.KFPanelInfo
import com.didi.sdk.business.core.hotmap.mode.RewardRecommend
import com.didi.sdk.business.core.hotmap.tracking.RewardTracker
import com.didi.sdk.tools.widgets.KfTextView

class RewardRecommendCardViewHolder(
    itemView: View,
    private val listener: RecommendListAdapter.OnRecommendListListener?
) : BaseViewHolder(itemView) {
    private val tvTitle = itemView.findViewById<KfTextView>(R.id.reward_recommend_title_tv)
    private val llExtra = itemView.findViewById<LinearLayout>(R.id.reward_recommend_extra_info_ll)
    private val llTags = itemView.findViewById<LinearLayout>(R.id.reward_recommend_tags_ll)
    private val llLabels = itemView.findViewById<LinearLayout>(R.id.reward_recommend_labels_ll)
    private val tvDistanceDesc = itemView.findViewById<KfTextView>(R.id.reward_recommend_distance_desc_tv)
    private val tvNaviBtn = itemView.findViewById<KfTextView>(R.id.reward_recommend_navi_tv)

    override fun bind(item: KFPanelInfo.IMultiItemType) {
        // If the item data is not a RewardRecommend, card is null: the texts become null and the
        // button gets no click handler.
        val card = item.data as? RewardRecommend
        tvTitle.text = card?.title

        tvDistanceDesc.text = card?.distanceDesc

        // Clearing the handler first stops a reused holder from keeping the previous card's
        // handler when the new data doesn't match.
        tvNaviBtn.setOnClickListener(null)
        card?.let { recommend ->
            tvNaviBtn.setOnClickListener {
                listener?.onRecommendClick(
                    MapServiceProvider.LocationInfo(recommend.lat, recommend.lng, recommend.title),
                    recommend.tracking
                )
                // Tags are tracked on every tap, even when listener is null.
                RewardTracker.trackTags(recommend.tags)
            }
        }

        // extra
        fillExtra(llExtra, card?.extra)

        // tags
        fillTags(llTags, card?.tags)

        // labels
        fillLabels(llLabels, card?.labels)
    }
}
