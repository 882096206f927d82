/*
 * Checks RewardRecommendCardViewHolder on its inflated layout. Binding a RewardRecommend fills the
 * title and distance, and builds one child view per entry in the extra info, tag and label lists.
 * The navigation button passes a LocationInfo and the tracking map to the listener and logs a
 * tag-click event. Rebinding with anything that is not a RewardRecommend clears the card and stops
 * the button from navigating.
 */
package com.didi.sdk.business.core.hotmap.adapter

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.didi.sdk.business.api.MapServiceProvider
import com.didi.sdk.business.core.hotmap.R
import com.didi.sdk.business.core.omegaEvents
import com.didi.sdk.business.core.hotmap.mode.KFPanelInfo
import com.didi.sdk.business.core.hotmap.mode.RewardRecommend
import org.junit.Assert.*
import org.junit.*
import org.junit.runner.RunWith
import org.robolectric.*

@RunWith(RobolectricTestRunner::class)
class RewardRecommendCardViewHolderTest {

    // Carries only a payload, so the same holder can be fed a card or any other object.
    private fun item(value: Any?) = object : KFPanelInfo.IMultiItemType {
        override val data = value
    }

    @Test
    fun cardIsBoundAndNavigatesOnlyWhileBound() {
        val app = RuntimeEnvironment.getApplication()
        val view = LayoutInflater.from(app).inflate(R.layout.hh_reward_recommend_card_item, FrameLayout(app), false)
        val clicks = mutableListOf<Pair<MapServiceProvider.LocationInfo, Map<String, String>?>>()
        val holder = RewardRecommendCardViewHolder(view, object : RecommendListAdapter.OnRecommendListListener {
            override fun onRecommendClick(location: MapServiceProvider.LocationInfo, tracking: Map<String, String>?) {
                clicks.add(location to tracking)
            }
        })
        holder.bind(item(RewardRecommend("Airport", "1.2 km", 30.5, 114.3, mapOf("k" to "v"),
            listOf("hot", "x2"), listOf("+5"), listOf("new"))))
        fun text(id: Int) = view.findViewById<TextView>(id).text.toString()
        fun count(id: Int) = view.findViewById<LinearLayout>(id).childCount
        assertEquals(listOf("Airport", "1.2 km"), listOf(text(R.id.reward_recommend_title_tv), text(R.id.reward_recommend_distance_desc_tv)))
        // The tags hot and x2 give two children, and the single-entry lists give one each.
        assertEquals(listOf(1, 2, 1), listOf(count(R.id.reward_recommend_extra_info_ll), count(R.id.reward_recommend_tags_ll), count(R.id.reward_recommend_labels_ll)))
        view.findViewById<TextView>(R.id.reward_recommend_navi_tv).performClick()
        val (location, tracking) = clicks.single()
        // Latitude 30.5 and longitude 114.3 arrive with the title, and the tracking map is passed
        // as given.
        assertEquals(listOf(30.5, 114.3, "Airport", mapOf("k" to "v")), listOf(location.lat, location.lng, location.title, tracking))
        // The tag-click event joins the tags with a comma, giving hot,x2.
        assertTrue(omegaEvents().any { it.startsWith("hh_reward_recommend_tags_ck") && "hot,x2" in it })

        holder.bind(item("not a card"))
        view.findViewById<TextView>(R.id.reward_recommend_navi_tv).performClick()
        // After the non-card bind, the click count stays 1, the title is emptied and the tag views
        // are removed.
        assertEquals(listOf(1, "", 0), listOf(clicks.size, text(R.id.reward_recommend_title_tv), count(R.id.reward_recommend_tags_ll)))
    }
}
