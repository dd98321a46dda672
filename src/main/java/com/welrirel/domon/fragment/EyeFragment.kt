/*
 * Shows one tab of selectable eye items in a three-column grid and reports taps to the host
 * through OnEyeItemClickListener. Tab 0 also has a title row with a pack/collect switch and a
 * second grid for the collected list. The type field records which grid is active. showEmpty
 * decides whether the ll_empty layout or a grid is visible. The host activity triggers loading of
 * the collected list; the data then comes in through userFavorResList, and the tab's own data can
 * be refreshed through notifyDataSetChanged.
 */
package com.welrirel.domon.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welrirel.domon.R
import com.welrirel.domon.activity.EyeActivity
import com.welrirel.domon.adapter.EyeAdapter
import com.welrirel.domon.model.EyeTabItem
import com.welrirel.domon.model.response.res.BasicResResponseVO
import com.welrirel.domon.utils.SpreadFunUtil

class EyeFragment(private val eyeTabItem: EyeTabItem, private val position: Int) : Fragment() {

    /**
     * eyeAdapter backs recyclerView with this tab's eyeItemData; eyeAdapter2 backs recyclerView2
     * with the collected list and is created only when position is 0.
     */
    private var eyeAdapter: EyeAdapter? = null
    private var eyeAdapter2: EyeAdapter? = null
    private var recyclerView: RecyclerView? = null
    private var recyclerView2: RecyclerView? = null
    /**
     * Set by the host. The first listener gets taps from the first grid and the second gets taps
     * from the collected grid, each only when the tapped item was not already selected.
     */
    var onEyeItemClickListener: OnEyeItemClickListener? = null
    var onEyeItemClickListener2: OnEyeItemClickListener? = null
    /**
     * The root view is kept across onCreateView calls, so a recreated view reuses the same widgets
     * and adapters instead of inflating again.
     */
    private var inflate: View? = null
    // 1: own pack list, 2: collected (favorite) list
    var type = 1
    /**
     * Null until userFavorResList is called. The collected grid's click handler reads this list
     * and changes the isSelected flags of these same objects.
     */
    private var favorResList: List<BasicResResponseVO>? = null

    /**
     * Shows the grid that matches type. The empty-state refresh runs only when recyclerView2
     * exists, which is only on tab 0 after onCreateView.
     */
    fun showRecyclerView() {
        recyclerView?.let {
            SpreadFunUtil.isShow(type == 1, it)
        }
        recyclerView2?.let {
            SpreadFunUtil.isShow(type == 2, it)
            showEmpty()
        }
    }

    /**
     * Switches between ll_empty and the collected grid. A null list counts as empty, so the empty
     * layout shows before any collected data arrives.
     */
    private fun showFavorRecyclerView(emptyLayout: LinearLayout?) {
        if (favorResList.isNullOrEmpty()) {
            emptyLayout?.isVisible = true
            recyclerView2?.isVisible = false
        } else {
            emptyLayout?.isVisible = false
            recyclerView2?.isVisible = true
        }
    }

    /**
     * Same switch for the first grid, judged by the adapter's current items rather than by
     * eyeTabItem.eyeItemData.
     */
    private fun refreshNormalRecyclerView(emptyLayout: LinearLayout?) {
        if (eyeAdapter?.items.isNullOrEmpty()) {
            emptyLayout?.isVisible = true
            recyclerView?.isVisible = false
        } else {
            emptyLayout?.isVisible = false
            recyclerView?.isVisible = true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (inflate == null)
            inflate = inflater.inflate(R.layout.fragment_eye, container, false)

        // The title row with the pack/collect switch is shown only on the first tab.
        inflate?.findViewById<LinearLayout>(R.id.ll_my_title)?.let {
            SpreadFunUtil.isShow(position == 0, it)
        }

        // Adapter setup runs once per fragment instance; later onCreateView calls only redraw the
        // existing adapter.
        if (eyeAdapter == null) {
            recyclerView = inflate?.findViewById(R.id.recyclerView)
            recyclerView?.layoutManager = GridLayoutManager(context, 3)
            eyeAdapter = EyeAdapter()
            eyeAdapter?.setOnItemClickListener { adapter, view, position ->
                val tabItem = eyeTabItem
                val eyeItemVOS = tabItem.eyeItemData
                val eyeItemVO = eyeItemVOS[position]
                if (eyeItemVOS.size == 0 || eyeItemVO.isSelected) {
                    return@setOnItemClickListener
                }

                // Selection is exclusive. For example, tapping index 2 of 5 marks only item 2 as
                // selected and clears the other four, and then the whole grid is redrawn.
                eyeItemVOS.forEachIndexed { index, item ->
                    item.isSelected = index == position
                }

                onEyeItemClickListener?.onEyeItemClicked(eyeItemVO, position)

                eyeAdapter?.notifyDataSetChanged()
            }

            // Items are assigned only when the tab has at least one entry, so an empty tab leaves
            // the adapter untouched and the empty layout appears.
            eyeTabItem.eyeItemData?.let {
                if (it.size > 0) {
                    eyeAdapter?.items = eyeTabItem.eyeItemData
                }
            }
            recyclerView?.adapter = eyeAdapter
        } else {
            eyeAdapter?.notifyDataSetChanged()
        }

        // Only tab 0 gets the second grid and the pack/collect switch.
        if (position == 0) {
            if (eyeAdapter2 == null) {
                recyclerView2 = inflate?.findViewById(R.id.recyclerView_collect)
                recyclerView2?.layoutManager = GridLayoutManager(context, 3)
                eyeAdapter2 = EyeAdapter()
                eyeAdapter2?.setOnItemClickListener { adapter, view, position ->
                    val eyeItemVOS = favorResList!!
                    val eyeItemVO = eyeItemVOS[position]
                    if (favorResList.isNullOrEmpty() || eyeItemVO.isSelected) {
                        return@setOnItemClickListener
                    }

                    favorResList?.forEachIndexed { index, item ->
                        item.isSelected = index == position
                    }

                    onEyeItemClickListener2?.onEyeItemClicked(eyeItemVO, position)
                    eyeAdapter2?.notifyDataSetChanged()
                }
                recyclerView2?.adapter = eyeAdapter2
            } else {
                eyeAdapter2?.notifyDataSetChanged()
            }

            val packView = inflate?.findViewById<ImageView>(R.id.iv_my_pack)
            val collectView = inflate?.findViewById<ImageView>(R.id.iv_my_collect)
            packView?.setOnClickListener {
                this.type = 1

                packView.setImageResource(R.drawable.eye_my_pack_selected)
                collectView?.setImageResource(R.drawable.eye_my_collect)

                // The host activity must be EyeActivity, otherwise this cast throws
                // ClassCastException.
                val activity = activity as EyeActivity
                activity.showSelectedEye(eyeTabItem.eyeItemData, false)

                eyeAdapter?.notifyDataSetChanged()
                showRecyclerView()
            }
            collectView?.setOnClickListener {
                this.type = 2

                val activity = activity as EyeActivity
                // The activity does the fetching; the collected grid is filled later, when
                // userFavorResList is called.
                activity.postUserFavorResList()

                collectView.setImageResource(R.drawable.eye_my_collect_selected)
                packView?.setImageResource(R.drawable.eye_my_pack)

                showRecyclerView()
            }
        }

        showEmpty()

        return inflate
    }

    /**
     * Chooses which grid decides the empty layout. Tab 0 follows type, other tabs always use the
     * first grid, and a negative position changes nothing.
     */
    private fun showEmpty() {
        val inflate = inflate
        val emptyLayout = inflate?.findViewById<LinearLayout>(R.id.ll_empty)
        if (position == 0) {
            if (this.type == 1) {
                refreshNormalRecyclerView(emptyLayout)
            } else {
                showFavorRecyclerView(emptyLayout)
            }
        } else if (position > 0) {
            refreshNormalRecyclerView(emptyLayout)
        }
    }

    /**
     * Entry point for collected-list data. It stores the list for the click handler, replaces
     * eyeAdapter2's items, then refreshes visibility.
     */
    fun userFavorResList(eyeItemData: List<BasicResResponseVO>) {
        this.favorResList = eyeItemData
        eyeAdapter2?.apply {
            items = eyeItemData
            notifyDataSetChanged()
        }
        showRecyclerView()
    }

    /**
     * Fills the first adapter only if it has no items yet, so later calls keep the existing list
     * and just redraw it.
     */
    fun notifyDataSetChanged(position: Int, eyeItemData: ArrayList<BasicResResponseVO>) {
        eyeAdapter?.let {
            if (it.items.isNullOrEmpty()) it.items = eyeItemData
        }
        eyeAdapter?.notifyDataSetChanged()
        showRecyclerView()

        showEmpty()
    }

    interface OnEyeItemClickListener {
        fun onEyeItemClicked(eyeItem: BasicResResponseVO, position: Int)
    }
}
