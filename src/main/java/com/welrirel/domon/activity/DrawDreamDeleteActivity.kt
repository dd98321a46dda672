/*
 * Multi-select delete screen for dream images. Entries arrive as a parcelable list extra named
 * "list" and are shown in a three-column grid, where each tap toggles an item's deleteSelect flag
 * and mirrors it in deleteList. The delete button opens a confirmation dialog: confirming sends
 * the selected dream codes to the view model's batch delete, and cancelling clears every
 * selection. The result comes back through the dreamBatchDelete LiveData observed in initData, and
 * a response code of "0" stores deleteList in AppConstants and closes the screen.
 */
package com.welrirel.domon.activity

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter4.BaseQuickAdapter
import com.welrirel.domon.R
import com.welrirel.domon.model.response.ApiBaseResponse
import com.welrirel.domon.network.model.HttpResp
import com.welrirel.domon.adapter.DrawDreamWelrirelDeleteImgAdapter
import com.welrirel.domon.common.AppConstants
import com.welrirel.domon.component.BaseActivity
import com.welrirel.domon.component.viewmodel.LiveDataStateModel
import com.welrirel.domon.databinding.ActivityDrawDreamDeleteBinding
import com.welrirel.domon.model.response.dream.BasicRobotDreamResponseVOData
import com.welrirel.domon.utils.SpreadFunUtil
import com.welrirel.domon.view.dialog.MYDialog
import com.welrirel.domon.viewmodel.DrawDreamViewModel

class DrawDreamDeleteActivity :
    BaseActivity<ActivityDrawDreamDeleteBinding, DrawDreamViewModel>() {


    private var list: ArrayList<BasicRobotDreamResponseVOData>? = null

    var myDialog: MYDialog? = null

    /**
     * Selected entries in tap order, kept in step with each item's deleteSelect flag; its size
     * drives the delete button state and the dialog title.
     */
    private var deleteList: ArrayList<BasicRobotDreamResponseVOData> = ArrayList()

    private var drawDreamWelrirelAdapter: DrawDreamWelrirelDeleteImgAdapter? =
        null


    private fun initData() {
        // The observer is registered before the list loads.
        viewModel.dreamBatchDelete.observe(this) { onDreamDeleteState(it) }
        loadList()
    }

    fun onDreamDeleteState(state: LiveDataStateModel<HttpResp<ApiBaseResponse<Void>>>) {
            when (state) {
                LiveDataStateModel.Loading -> {
                    println("ShowLoading")
                }

                is LiveDataStateModel.Error -> {
                    println("ShowError ${state}")
                }

                is LiveDataStateModel.Success -> {
                    println("Success: ${state.data}  ")
                    // Only a body with code "0" counts as deleted; any other code, as well as
                    // Loading and Error, just prints and leaves the screen open with the selection
                    // intact.
                    state.data?.run {
                        if (code == "0") {
                            // The same deleteList object is stored, not a copy.
                            AppConstants.deleteDreamEntityList = deleteList
                            finish()
                        }
                    }
                }
            }
        }

    private fun loadList() {
        list =
            intent.getParcelableArrayListExtra<BasicRobotDreamResponseVOData>("list")
        // With a null or empty extra the adapter gets nothing, and the recycler and empty views
        // keep their layout visibility.
        if (null != list && (list?.size ?: 0) > 0) {
            // The adapter is non-null here because onCreate calls initView before initData.
            drawDreamWelrirelAdapter?.submitList(list)
            SpreadFunUtil.isShow(true, binding.recyclerView)
            SpreadFunUtil.isShow(false, binding.llEmpty)
        }

    }


    private fun initView() {
        myDialog = MYDialog(this)

        if (drawDreamWelrirelAdapter == null) {
            drawDreamWelrirelAdapter = DrawDreamWelrirelDeleteImgAdapter()
            binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
            binding.recyclerView.adapter = drawDreamWelrirelAdapter
            // With no item animator, notifyItemChanged redraws a toggled cell at once instead of
            // running the default change animation.
            binding.recyclerView.itemAnimator = null
            drawDreamWelrirelAdapter?.setOnItemClickListener { adapter, view, position -> onItemSelected(adapter, view, position) }
        }
    }

    /**
     * Example: tapping an unselected item at position 2 sets its flag and appends it, so
     * deleteList goes from 0 to 1 entries and the button enables. Tapping it again clears the flag
     * and removes the item, and the size of 0 disables the button.
     */
    fun onItemSelected(adapter: BaseQuickAdapter<BasicRobotDreamResponseVOData, *>, view: View, position: Int) {
                // Toggle the selection of the tapped dream
                val item =
                    adapter.items[position]
                if (!item.deleteSelect) {
                    item.deleteSelect = true
                    deleteList.add(item)
                } else {
                    item.deleteSelect = false
                    deleteList.remove(item)
                }
                adapter.notifyItemChanged(position)
                binding.tvDelete.isEnabled = deleteList.size > 0
            }

    private fun setListener() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.tvDelete.setOnClickListener {
            // The title's placeholder is filled with the selection count as text, e.g. "3" for
            // three chosen dreams.
            myDialog?.setTitleText(
                String.format(
                    getString(R.string.dream_second_level_pop_up_titles),
                    deleteList.size.toString()
                )
            )
            myDialog?.setContentText(getString(R.string.dream_second_level_pop_up_content))
            myDialog?.setCancelBtnText(getString(R.string.dream_second_level_pop_up_button1))
            myDialog?.setConformBtnText(getString(R.string.dream_second_level_pop_up_button2))
            myDialog?.setConformListener {
                // Only dream codes are sent; deleteList itself is kept until the success callback
                // stores it.
                val list: ArrayList<String> = ArrayList()
                deleteList.forEach {
                    list.add(it.dreamCode)
                }
                viewModel.dreamBatchDelete(list)
            }
            myDialog?.setCancelListener {
                // Clear the whole selection
                binding.tvDelete.isEnabled = false
                deleteList.clear()
                // Only rows whose flag was set are notified, so unselected cells are not rebound.
                drawDreamWelrirelAdapter?.items?.forEachIndexed { index, item ->
                    item.apply {
                        if (deleteSelect) {
                            deleteSelect = false
                            drawDreamWelrirelAdapter?.notifyItemChanged(index)
                        }
                    }
                }
            }
            myDialog?.show()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initData()
        setListener()
    }
}
