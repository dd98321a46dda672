/*
 * Shows a robot's skill growth over three stages. It has stage tiles that unlock according to the
 * constructor level, a three-column grid of the skills for the selected stage, and a progress bar
 * read from stored robot data. initData turns the level into skillPeriod, styles the tiles,
 * selects that stage, attaches the view-model observer and then requests the gesture list. A
 * successful response is cached in list, and the current stage is shown again. An error swaps the
 * content for a no-network layout. Tapping a tile only changes the selected stage and shows the
 * skills from the cached list.
 */
package com.welrirel.domon.fragment

import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.welrirel.domon.R
import com.welrirel.domon.adapter.SkillGrowthAdapter
import com.welrirel.domon.component.BaseFragment
import com.welrirel.domon.component.viewmodel.LiveDataStateModel
import com.welrirel.domon.databinding.FragmentSkillGrowthBinding
import com.welrirel.domon.manager.SpManager
import com.welrirel.domon.model.common.MqttRobot
import com.welrirel.domon.model.response.res.BasicResGestureResponseVO
import com.welrirel.domon.network.model.HttpResp
import com.welrirel.domon.utils.SpreadFunUtil
import com.welrirel.domon.viewmodel.SkillGrowthViewModel

class SkillGrowthFragment(private val mtyLv : Int) : BaseFragment<FragmentSkillGrowthBinding, SkillGrowthViewModel>() {

    /**
     * Highest unlocked stage. Tiles at or below it lose their lock icon and get the gray
     * background.
     */
    private var skillPeriod = 0      //技能培养的阶段：0-1-2-3

    private val skillGrowthAdapter = SkillGrowthAdapter()

    /**
     * Indexed by stage - 1, so element 0 holds the first stage's skills. It stays null until the
     * first successful response.
     */
    private var list : List<BasicResGestureResponseVO>? = null

    /**
     * Kept so that a later response shows the stage the user last picked instead of resetting the
     * selection.
     */
    private var stage = 1   //标识选择第几阶段：1-2-3

    private fun initFragmentLayout() {

    }

    override fun initData() {
        initFragmentLayout()
        // A level of 0 is shown as stage 1, so the first stage is always unlocked. For example,
        // mtyLv 2 unlocks two tiles and selects stage 2 at start.
        skillPeriod = mtyLv
        if(skillPeriod == 0){
            skillPeriod = 1
        }
        showGrowthStateAndInitLayout()
        showSkill(skillPeriod)
        // The observer is tied to the fragment's lifecycle, and each state change goes through
        // onLiveDataState.
        viewModel?.data?.observe(this) { state -> onLiveDataState(state) }
        // The request is sent only after the observer is attached, so its result reaches
        // onLiveDataState.
        refreshData()
    }

    private fun onLiveDataState(state: LiveDataStateModel<*>?) {
        when (state) {
            LiveDataStateModel.Loading -> {
                loading?.show()
                println("ShowLoading")
            }
            is LiveDataStateModel.Error -> {
                loading?.dismiss()
                showNoNetworkLayout(true)
                println("ShowError ${state}")
            }
            is LiveDataStateModel.Success<*> -> {
                loading?.dismiss()
                showNoNetworkLayout(false)
                // The payload is cast without a check to an HttpResp wrapping the per-stage list.
                // If the payload or its data is null, the screen keeps its previous content.
                val bean = (state.data as HttpResp<List<BasicResGestureResponseVO>>?)?.data
                bean?.let{
                    list = it
                    skillGrowthAdapter.submitList(it[stage - 1].skillList)
                    // Styling is applied again and the current stage is selected again, so the
                    // tiles match the new data.
                    showGrowthStateAndInitLayout()
                    showSkill(stage)
                }
            }
            else -> {}
        }
    }

    override fun initView() {
        // Skills are laid out three per row.
        binding?.recyclerView?.layoutManager = GridLayoutManager(context, 3)
        binding?.recyclerView?.adapter = skillGrowthAdapter
        // Taps are not checked against skillPeriod, so a locked stage can be selected too. Its
        // gray background and lock icon are left as they are.
        binding?.flFirstStageBg?.setOnClickListener { showSkill(1) }
        binding?.flSecondStageBg?.setOnClickListener { showSkill(2) }
        binding?.flThirdStageBg?.setOnClickListener { showSkill(3) }
    }

    override fun setListener() {
    }

    //显示技能成长的样式
    private fun showGrowthStateAndInitLayout(){

        //显示三个阶段技能的样式
        if(skillPeriod >= 3){
            binding?.flThirdStageBg?.setBackgroundResource(R.drawable.bg_gray_corner_24)
            binding?.ivThirdStageLock?.visibility = View.GONE
        }
        if(skillPeriod >= 2){
            binding?.flSecondStageBg?.setBackgroundResource(R.drawable.bg_gray_corner_24)
            binding?.ivSecondStageLock?.visibility = View.GONE
        }
        binding?.flFirstStageBg?.setBackgroundResource(R.drawable.bg_gray_corner_24)
        binding?.ivFirstStageLock?.visibility = View.GONE
        
        // Offline, a robot saved under robotCode + "info" supplies mtyRat in place of the current
        // robot's value, but only when such a robot exists.
        var percent = SpManager.getCurrentRobot().mtyRat
        if(!SpManager.getCurrentRobot().connected){
            val robot = SpManager.get(SpManager.getCurrentRobot().robotCode + "info", MqttRobot::class.java)
            if (robot != null) {
                percent = robot.mtyRat
            }
        }
        // With no percentage at all, both stage progress rows are hidden.
        if (percent == null){
            SpreadFunUtil.isShow(false, binding!!.tvStage1Progress, binding!!.customProgressBar, binding!!.tvStage2Progress, binding!!.customProgressBar2)
        }else{
            when(skillPeriod){
                1 -> {
                    // Negative values are shown as zero. For example, -5 sets the bar to 0 and the
                    // text to "0/100".
                    val p = if (percent < 0) {
                        0
                    } else {
                        percent
                    }
                    binding?.customProgressBar?.progress = p
                    binding?.tvStage1Progress?.text = "$p/100"
                    SpreadFunUtil.isShow(false, binding!!.tvStage2Progress, binding!!.customProgressBar2)
                }
                2 -> {
                    val p = if (percent < 0) {
                        0
                    } else {
                        percent
                    }
                    binding?.customProgressBar2?.progress = p
                    binding?.tvStage2Progress?.text = "$p/100"
                    SpreadFunUtil.isShow(true, binding!!.tvStage2Progress, binding!!.customProgressBar2)
                    SpreadFunUtil.isShow(false, binding!!.tvStage1Progress, binding!!.customProgressBar)
                }
                3 -> {      //第三阶段
                    // Stage 3 shows no progress. A skillPeriod above 3 matches no branch and
                    // leaves the bars as they are.
                    SpreadFunUtil.isShow(false, binding!!.tvStage1Progress, binding!!.customProgressBar, binding!!.tvStage2Progress, binding!!.customProgressBar2)
                }
            }
        }
    }

    private fun showSkill(stage : Int){
        this.stage = stage
        // A null or empty list skips the grid update, while tile selection styling still runs
        // below.
        if(list != null && list?.size ?: 0 > 0){
            skillGrowthAdapter.submitList(list?.get(stage - 1)?.skillList)
        }

        when(stage){
            1 ->{
                SpreadFunUtil.isShow(true, binding!!.svStage1)
                SpreadFunUtil.isShow(false, binding!!.svStage2, binding!!.svStage3)
            }
            2 ->{
                SpreadFunUtil.isShow(true, binding!!.svStage2)
                SpreadFunUtil.isShow(false, binding!!.svStage1, binding!!.svStage3)
            }
            3 -> {
                SpreadFunUtil.isShow(true, binding!!.svStage3)
                SpreadFunUtil.isShow(false, binding!!.svStage1, binding!!.svStage2)
            }
        }

        //设置第一阶段技能选中样式
        if(skillPeriod >= 1){
            // The selected unlocked tile turns transparent so its selection border stands out, and
            // the other unlocked tiles stay gray.
            binding?.flFirstStageBg?.setBackgroundResource(if(stage == 1) R.color.transparent else R.drawable.bg_gray_corner_24)
            binding?.ivFirstStageLock?.visibility = View.GONE
        }
        // The border and arrow follow the selection whether or not the stage is unlocked.
        binding?.flFirstStageBorder?.setBackgroundResource(if(stage == 1) R.drawable.skill_selected_border else R.color.transparent)
        binding?.ivFirstStageArrow?.visibility = if(stage == 1) View.VISIBLE else View.GONE

        //设置第二阶段技能选中样式
        if(skillPeriod >= 2){
            binding?.flSecondStageBg?.setBackgroundResource(if(stage == 2) R.color.transparent else R.drawable.bg_gray_corner_24)
        }
        binding?.flSecondStageBorder?.setBackgroundResource(if(stage == 2) R.drawable.skill_selected_border else R.color.transparent)
        binding?.ivSecondStageArrow?.visibility = if(stage == 2) View.VISIBLE else View.GONE

        //设置第三阶段技能选中样式
        if(skillPeriod >= 3){
            binding?.flThirdStageBg?.setBackgroundResource(if(stage == 3) R.color.transparent else R.drawable.bg_gray_corner_24)
        }
        binding?.flThirdStageBorder?.setBackgroundResource(if(stage == 3) R.drawable.skill_selected_border else R.color.transparent)
        binding?.ivThirdStageArrow?.visibility = if(stage == 3) View.VISIBLE else View.GONE

    }

    //显示或隐藏无网络的布局
    private fun showNoNetworkLayout(isShow : Boolean){
        // The no-network panel and the main content are always shown opposite to each other.
        binding?.includeNoNetwork?.flBg?.visibility = if(isShow) View.VISIBLE else View.GONE
        binding?.llAllContent?.visibility = if(isShow) View.GONE else View.VISIBLE
    }

    fun refreshData(){
        // The response comes back through viewModel.data, which initData observes.
        viewModel?.robotGestureList()
    }

}
