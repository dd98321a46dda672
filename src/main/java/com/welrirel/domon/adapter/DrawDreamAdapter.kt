/*
 * Renders each list row as an eight-card dream grid: slot i of the row's list feeds card i, and
 * slots past the list's size are null. For each card, binding fills image, time and name, then
 * itemLayoutVisibility picks which face is visible from isVisit and dreamState, and setListener
 * wires the click. Revealing a finished card either calls dreamAccess (dreamType 2) or marks it
 * visited locally (dreamType 1). Either path then runs flipAnimation, which ends in
 * notifyDataSetChanged so every row rebinds from the now-mutated records. A first record with
 * dreamType 3 turns card 1 into a photo-paper counter, which opens dialogs to go draw or to
 * exchange points; the counter reads and updates SpManager.getCurrentRobot().dreamTotalCount, and
 * AppConstants.newDrawDreamList decides which card shows the hand animation.
 */
package com.welrirel.domon.adapter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.welrirel.domon.R
import com.welrirel.domon.activity.DrawDreamActivity
import com.welrirel.domon.activity.DrawDreamDetailActivity
import com.welrirel.domon.common.AppConstants
import com.welrirel.domon.helper.AsyncTaskHttp
import com.welrirel.domon.helper.ToastHelper
import com.welrirel.domon.manager.ApiManager
import com.welrirel.domon.manager.SpManager
import com.welrirel.domon.model.request.dream.BasicPointExchangeRequestVO
import com.welrirel.domon.model.request.dream.BasicRobotDreamAccessRequestVO
import com.welrirel.domon.model.response.ApiBaseResponse
import com.welrirel.domon.model.response.dream.BasicRobotDreamResponseVOData
import com.welrirel.domon.utils.ClickUtils
import com.welrirel.domon.utils.CommonUtils
import com.welrirel.domon.utils.DisplayUtil
import com.welrirel.domon.utils.SpreadFunUtil
import com.welrirel.domon.utils.TimeUtils
import com.welrirel.domon.utils.UserSpManager
import com.welrirel.domon.view.dialog.DrawDreamConvertPhotoPagerDialog
import com.welrirel.domon.view.dialog.DrawDreamPhotoPagerDialog

import app.ui.holder.ViewCacheHolder
import com.chad.library.adapter4.BaseQuickAdapter

import com.bumptech.glide.load.model.GlideUrl as RefererImageUrl

import retrofit2.Call

/**
 * The activity is kept so the dialogs, setResult/finish and postDreamBatchVisit can reach it
 * directly; each item is a whole row of up to eight records, not a single dream.
 */
class DrawDreamAdapter(val activity: DrawDreamActivity) : BaseQuickAdapter<ArrayList<BasicRobotDreamResponseVOData>, ViewCacheHolder>() {

    /**
     * Every row inflates the same item_draw_dream layout, whatever the view type.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewCacheHolder {
        return ViewCacheHolder(parent, R.layout.item_draw_dream)
    }

    override fun onBindViewHolder(holder: ViewCacheHolder, position: Int, data: java.util.ArrayList<BasicRobotDreamResponseVOData>?) {
        // A null row returns before any view is touched, so the holder keeps whatever a previous
        // bind left in it.
        data ?: return
        // Card 1 has two extra views, the main frame and the add-photo-paper frame, which the
        // dreamType 3 case switches between.
        val llCard1: View = holder.findView(R.id.ll_card1)
        val flCard1Main: View = holder.findView(R.id.fl_card1_main)
        val flAddPhotoPaper: View = holder.findView(R.id.fl_add_photo_paper)
        val flCardFront1: FrameLayout = holder.findView(R.id.fl_card_front1)
        val flCardBack1: FrameLayout = holder.findView(R.id.fl_card_back1)
        val lavHand1: LottieAnimationView = holder.findView(R.id.lav_hand1)
        val ivImg1: ImageView = holder.findView(R.id.iv_img1)
        val tvTime1: TextView = holder.findView(R.id.tv_time1)
        val tvName1: TextView = holder.findView(R.id.tv_name1)
        val llCardLoading1: LinearLayout = holder.findView(R.id.ll_card_loading1)
        val tvLoading1: TextView = holder.findView(R.id.tv_loading1)
        val ivLogo1: ImageView = holder.findView(R.id.iv_logo1)
        val tvPhotoPaperNumber: TextView = holder.findView(R.id.tv_photo_paper_number)
        val llCard2: View = holder.findView(R.id.ll_card2)
        val flCardFront2: FrameLayout = holder.findView(R.id.fl_card_front2)
        val flCardBack2: FrameLayout = holder.findView(R.id.fl_card_back2)
        val lavHand2: LottieAnimationView = holder.findView(R.id.lav_hand2)
        val ivImg2: ImageView = holder.findView(R.id.iv_img2)
        val tvTime2: TextView = holder.findView(R.id.tv_time2)
        val tvName2: TextView = holder.findView(R.id.tv_name2)
        val llCardLoading2: LinearLayout = holder.findView(R.id.ll_card_loading2)
        val tvLoading2: TextView = holder.findView(R.id.tv_loading2)
        val ivLogo2: ImageView = holder.findView(R.id.iv_logo2)
        val llCard3: View = holder.findView(R.id.ll_card3)
        val flCardFront3: FrameLayout = holder.findView(R.id.fl_card_front3)
        val flCardBack3: FrameLayout = holder.findView(R.id.fl_card_back3)
        val lavHand3: LottieAnimationView = holder.findView(R.id.lav_hand3)
        val ivImg3: ImageView = holder.findView(R.id.iv_img3)
        val tvTime3: TextView = holder.findView(R.id.tv_time3)
        val tvName3: TextView = holder.findView(R.id.tv_name3)
        val llCardLoading3: LinearLayout = holder.findView(R.id.ll_card_loading3)
        val tvLoading3: TextView = holder.findView(R.id.tv_loading3)
        val ivLogo3: ImageView = holder.findView(R.id.iv_logo3)
        val llCard4: View = holder.findView(R.id.ll_card4)
        val flCardFront4: FrameLayout = holder.findView(R.id.fl_card_front4)
        val flCardBack4: FrameLayout = holder.findView(R.id.fl_card_back4)
        val lavHand4: LottieAnimationView = holder.findView(R.id.lav_hand4)
        val ivImg4: ImageView = holder.findView(R.id.iv_img4)
        val tvTime4: TextView = holder.findView(R.id.tv_time4)
        val tvName4: TextView = holder.findView(R.id.tv_name4)
        val llCardLoading4: LinearLayout = holder.findView(R.id.ll_card_loading4)
        val tvLoading4: TextView = holder.findView(R.id.tv_loading4)
        val ivLogo4: ImageView = holder.findView(R.id.iv_logo4)
        val llCard5: View = holder.findView(R.id.ll_card5)
        val flCardFront5: FrameLayout = holder.findView(R.id.fl_card_front5)
        val flCardBack5: FrameLayout = holder.findView(R.id.fl_card_back5)
        val lavHand5: LottieAnimationView = holder.findView(R.id.lav_hand5)
        val ivImg5: ImageView = holder.findView(R.id.iv_img5)
        val tvTime5: TextView = holder.findView(R.id.tv_time5)
        val tvName5: TextView = holder.findView(R.id.tv_name5)
        val llCardLoading5: LinearLayout = holder.findView(R.id.ll_card_loading5)
        val tvLoading5: TextView = holder.findView(R.id.tv_loading5)
        val ivLogo5: ImageView = holder.findView(R.id.iv_logo5)
        val llCard6: View = holder.findView(R.id.ll_card6)
        val flCardFront6: FrameLayout = holder.findView(R.id.fl_card_front6)
        val flCardBack6: FrameLayout = holder.findView(R.id.fl_card_back6)
        val lavHand6: LottieAnimationView = holder.findView(R.id.lav_hand6)
        val ivImg6: ImageView = holder.findView(R.id.iv_img6)
        val tvTime6: TextView = holder.findView(R.id.tv_time6)
        val tvName6: TextView = holder.findView(R.id.tv_name6)
        val llCardLoading6: LinearLayout = holder.findView(R.id.ll_card_loading6)
        val tvLoading6: TextView = holder.findView(R.id.tv_loading6)
        val ivLogo6: ImageView = holder.findView(R.id.iv_logo6)
        val llCard7: View = holder.findView(R.id.ll_card7)
        val flCardFront7: FrameLayout = holder.findView(R.id.fl_card_front7)
        val flCardBack7: FrameLayout = holder.findView(R.id.fl_card_back7)
        val lavHand7: LottieAnimationView = holder.findView(R.id.lav_hand7)
        val ivImg7: ImageView = holder.findView(R.id.iv_img7)
        val tvTime7: TextView = holder.findView(R.id.tv_time7)
        val tvName7: TextView = holder.findView(R.id.tv_name7)
        val llCardLoading7: LinearLayout = holder.findView(R.id.ll_card_loading7)
        val tvLoading7: TextView = holder.findView(R.id.tv_loading7)
        val ivLogo7: ImageView = holder.findView(R.id.iv_logo7)
        val llCard8: View = holder.findView(R.id.ll_card8)
        val flCardFront8: FrameLayout = holder.findView(R.id.fl_card_front8)
        val flCardBack8: FrameLayout = holder.findView(R.id.fl_card_back8)
        val lavHand8: LottieAnimationView = holder.findView(R.id.lav_hand8)
        val ivImg8: ImageView = holder.findView(R.id.iv_img8)
        val tvTime8: TextView = holder.findView(R.id.tv_time8)
        val tvName8: TextView = holder.findView(R.id.tv_name8)
        val llCardLoading8: LinearLayout = holder.findView(R.id.ll_card_loading8)
        val tvLoading8: TextView = holder.findView(R.id.tv_loading8)
        val ivLogo8: ImageView = holder.findView(R.id.iv_logo8)
        // Missing slots become null. For example, a row of size 3 gives data1..data3, and
        // data4..data8 are null, so cards 4 to 8 are later hidden by itemLayoutVisibility.
        val data1 = if (data.size > 0) data[0] else null
        val data2 = if (data.size > 1) data[1] else null
        val data3 = if (data.size > 2) data[2] else null
        val data4 = if (data.size > 3) data[3] else null
        val data5 = if (data.size > 4) data[4] else null
        val data6 = if (data.size > 5) data[5] else null
        val data7 = if (data.size > 6) data[6] else null
        val data8 = if (data.size > 7) data[7] else null

        // Only slot 1 checks dreamType 3; slots 2 to 8 bind the image, time and name whatever
        // their type.
        data1?.let {
            when (it.dreamType) {
                3 -> {
                    SpreadFunUtil.isShow(true, flAddPhotoPaper)
                    SpreadFunUtil.isShow(false, flCard1Main)
                    // The counter comes from the current robot in SpManager, not from the record;
                    // onConvertDialogClick later writes the same number into this view.
                    tvPhotoPaperNumber.text = SpManager.getCurrentRobot().dreamTotalCount.toString()
                }
                else -> {
                    // The URL is wrapped in a GlideUrl with AppConstants.REFERER as its headers
                    // argument and drawn with 3 dp rounded corners. With a null targetImg no load
                    // is started, and the ImageView keeps its earlier content.
                    it.targetImg?.let { it1 ->
                        Glide.with(context).load(RefererImageUrl(it1, AppConstants.REFERER))
                            .placeholder(R.drawable.place_holder_icon)
                            .apply(RequestOptions.bitmapTransform(RoundedCorners(DisplayUtil.dp2px(context, 3))))
                            .into(ivImg1)
                    }
                    // The timestamp is narrowed with toInt() before formatting, so a value outside
                    // Int range would wrap before it reaches TimeUtils.
                    tvTime1.text = TimeUtils.timestampToDayTimeString(it.sourceDateTimestamp.toInt())
                    // Every card shows the current robot's nickname rather than a name stored on
                    // the record.
                    tvName1.text = SpManager.getCurrentRobot().nickname
                }
            }
        }
        // Slots 2 to 8 repeat slot 1's non-photo-paper binding with their own views.
        data2?.let {
            it.targetImg?.let { it1 ->
                Glide.with(context).load(RefererImageUrl(it1, AppConstants.REFERER))
                    .placeholder(R.drawable.place_holder_icon)
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(DisplayUtil.dp2px(context, 3))))
                    .into(ivImg2)
            }
            tvTime2.text = TimeUtils.timestampToDayTimeString(it.sourceDateTimestamp.toInt())
            tvName2.text = SpManager.getCurrentRobot().nickname
        }
        data3?.let {
            it.targetImg?.let { it1 ->
                Glide.with(context).load(RefererImageUrl(it1, AppConstants.REFERER))
                    .placeholder(R.drawable.place_holder_icon)
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(DisplayUtil.dp2px(context, 3))))
                    .into(ivImg3)
            }
            tvTime3.text = TimeUtils.timestampToDayTimeString(it.sourceDateTimestamp.toInt())
            tvName3.text = SpManager.getCurrentRobot().nickname
        }
        data4?.let {
            it.targetImg?.let { it1 ->
                Glide.with(context).load(RefererImageUrl(it1, AppConstants.REFERER))
                    .placeholder(R.drawable.place_holder_icon)
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(DisplayUtil.dp2px(context, 3))))
                    .into(ivImg4)
            }
            tvTime4.text = TimeUtils.timestampToDayTimeString(it.sourceDateTimestamp.toInt())
            tvName4.text = SpManager.getCurrentRobot().nickname
        }
        data5?.let {
            it.targetImg?.let { it1 ->
                Glide.with(context).load(RefererImageUrl(it1, AppConstants.REFERER))
                    .placeholder(R.drawable.place_holder_icon)
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(DisplayUtil.dp2px(context, 3))))
                    .into(ivImg5)
            }
            tvTime5.text = TimeUtils.timestampToDayTimeString(it.sourceDateTimestamp.toInt())
            tvName5.text = SpManager.getCurrentRobot().nickname
        }
        data6?.let {
            it.targetImg?.let { it1 ->
                Glide.with(context).load(RefererImageUrl(it1, AppConstants.REFERER))
                    .placeholder(R.drawable.place_holder_icon)
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(DisplayUtil.dp2px(context, 3))))
                    .into(ivImg6)
            }
            tvTime6.text = TimeUtils.timestampToDayTimeString(it.sourceDateTimestamp.toInt())
            tvName6.text = SpManager.getCurrentRobot().nickname
        }

        data7?.let {
            it.targetImg?.let { it1 ->
                Glide.with(context).load(RefererImageUrl(it1, AppConstants.REFERER))
                    .placeholder(R.drawable.place_holder_icon)
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(DisplayUtil.dp2px(context, 3))))
                    .into(ivImg7)
            }
            tvTime7.text = TimeUtils.timestampToDayTimeString(it.sourceDateTimestamp.toInt())
            tvName7.text = SpManager.getCurrentRobot().nickname
        }

        data8?.let {
            it.targetImg?.let { it1 ->
                Glide.with(context).load(RefererImageUrl(it1, AppConstants.REFERER))
                    .placeholder(R.drawable.place_holder_icon)
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(DisplayUtil.dp2px(context, 3))))
                    .into(ivImg8)
            }
            tvTime8.text = TimeUtils.timestampToDayTimeString(it.sourceDateTimestamp.toInt())
            tvName8.text = SpManager.getCurrentRobot().nickname
        }
        // Visibility is set after the content, for every slot including null ones, so empty slots
        // are hidden (card 2 aside) on each bind.
        itemLayoutVisibility(data1, flCardFront1, flCardBack1, ivLogo1, llCardLoading1, lavHand1, tvLoading1, llCard1)
        itemLayoutVisibility(data2, flCardFront2, flCardBack2, ivLogo2, llCardLoading2, lavHand2, tvLoading2, llCard2)
        itemLayoutVisibility(data3, flCardFront3, flCardBack3, ivLogo3, llCardLoading3, lavHand3, tvLoading3, llCard3)
        itemLayoutVisibility(data4, flCardFront4, flCardBack4, ivLogo4, llCardLoading4, lavHand4, tvLoading4, llCard4)
        itemLayoutVisibility(data5, flCardFront5, flCardBack5, ivLogo5, llCardLoading5, lavHand5, tvLoading5, llCard5)
        itemLayoutVisibility(data6, flCardFront6, flCardBack6, ivLogo6, llCardLoading6, lavHand6, tvLoading6, llCard6)
        itemLayoutVisibility(data7, flCardFront7, flCardBack7, ivLogo7, llCardLoading7, lavHand7, tvLoading7, llCard7)
        itemLayoutVisibility(data8, flCardFront8, flCardBack8, ivLogo8, llCardLoading8, lavHand8, tvLoading8, llCard8)
        // Each card gets its own listener, but all eight receive card 1's tvPhotoPaperNumber, the
        // only counter view the exchange flow updates.
        setListener(llCard1, flCardBack1, flCardFront1, lavHand1, data1, data1?.index, ivImg1, tvPhotoPaperNumber)
        setListener(llCard2, flCardBack2, flCardFront2, lavHand2, data2, data2?.index, ivImg2, tvPhotoPaperNumber)
        setListener(llCard3, flCardBack3, flCardFront3, lavHand3, data3, data3?.index, ivImg3, tvPhotoPaperNumber)
        setListener(llCard4, flCardBack4, flCardFront4, lavHand4, data4, data4?.index, ivImg4, tvPhotoPaperNumber)
        setListener(llCard5, flCardBack5, flCardFront5, lavHand5, data5, data5?.index, ivImg5, tvPhotoPaperNumber)
        setListener(llCard6, flCardBack6, flCardFront6, lavHand6, data6, data6?.index, ivImg6, tvPhotoPaperNumber)
        setListener(llCard7, flCardBack7, flCardFront7, lavHand7, data7, data7?.index, ivImg7, tvPhotoPaperNumber)
        setListener(llCard8, flCardBack8, flCardFront8, lavHand8, data8, data8?.index, ivImg8, tvPhotoPaperNumber)
        // Only the first row stores a value: card 2's timestamp, saved under
        // "draw_dream_new_time". If the first row has fewer than two records, nothing is written.
        if (position == 0 && data2 != null) {
            UserSpManager.putInt("draw_dream_new_time", data2.sourceDateTimestamp.toInt())
        }
    }

    /**
     * Using the position as the view type gives each position its own RecyclerView pool type, so a
     * holder is only reused for the same position.
     */
    override fun getItemViewType(position: Int, list: List<ArrayList<BasicRobotDreamResponseVOData>>): Int {
        return position
    }

    /**
     * One row per group in the adapter's list.
     */
    override fun getItemCount(items: List<ArrayList<BasicRobotDreamResponseVOData>>): Int {
        return items.size
    }

    /**
     * Two 500 ms halves: the back face turns from 0 to -90 degrees while speeding up, then the
     * front face turns from 90 to 0 while slowing down, for about 1 s in all.
     */
    private fun flipAnimation(backCard: View, frontCard: View) {
        val goLeft = ObjectAnimator.ofFloat(backCard, "rotationY", 0f, -90f).apply {
            this.duration = 500
            this.interpolator = AccelerateInterpolator()
        }

        val goRight = ObjectAnimator.ofFloat(frontCard, "rotationY", 90f, 0f).apply {
            this.duration = 500
            this.interpolator = DecelerateInterpolator()
        }
        // The front face starts only when the back face finishes. The back face is made GONE at
        // that point so the two faces never show at the same time.
        goLeft.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                backCard.visibility = View.GONE
                goRight.start()
                frontCard.visibility = View.VISIBLE
            }
        })
        goLeft.start()
        // Adding this listener after goLeft.start() still works, because goRight is only started
        // from goLeft's end callback.
        goRight.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Rebinding every row here lets itemLayoutVisibility redraw the flipped card from
                // its updated isVisit/isAccess fields.
                notifyDataSetChanged()
            }
        })
    }

    /**
     * Shows the card side that fits the dream's visit and drawing state.
     */
    private fun itemLayoutVisibility(
        cardData: BasicRobotDreamResponseVOData?,
        flCardFront1: FrameLayout,
        flCardBack1: FrameLayout,
        ivLogo1: ImageView,
        llCardLoading1: LinearLayout,
        lavHand1: LottieAnimationView,
        tvLoading1: TextView,
        llCard1: View
    ) {
        // Language code 2 swaps in a different logo image. Other codes leave the logo as the
        // layout or a previous bind set it.
        if (CommonUtils.getLanguageCode() == 2) {
            ivLogo1.setImageResource(R.drawable.welrirel_logo_black_long_jp)
        }

        // A non-null record always makes its card visible before one of the three face states is
        // chosen.
        if (cardData != null) {
            SpreadFunUtil.isShow(true, llCard1)
            when {
                // isVisit == 1 is checked first, so a visited card shows its front at rotation 0
                // whatever its dreamState.
                cardData.isVisit == 1 -> {
                    flCardFront1.rotationY = 0f
                    SpreadFunUtil.isShow(true, flCardFront1)
                    SpreadFunUtil.isShow(false, flCardBack1)
                    SpreadFunUtil.isShow(false, lavHand1)
                }
                // A finished but unvisited card shows its back with the logo, and the front is
                // hidden and preset to -90 degrees.
                cardData.dreamState == 3 -> {
                    flCardFront1.rotationY = -90f
                    SpreadFunUtil.isShow(true, flCardBack1, ivLogo1)
                    SpreadFunUtil.isShow(false, flCardFront1, llCardLoading1)
                    // The hand animation appears only for the record whose key matches the first
                    // entry of newDrawDreamList. For example, robotCode "R1" with timestamp 1700
                    // needs the first entry to be "dream_new_labelR11700", compared
                    // case-sensitively. Later entries never show a hand until the ones before them
                    // are removed.
                    val drawDreamNewList = AppConstants.newDrawDreamList?.firstOrNull()
                    if (AppConstants.newDrawDreamList != null && drawDreamNewList.equals("dream_new_label" + cardData.robotCode + cardData.sourceDateTimestamp, false)) {
                        SpreadFunUtil.isShow(true, lavHand1)
                    } else {
                        SpreadFunUtil.isShow(false, lavHand1)
                    }
                }
                else -> {
                    // Any other state shows the back with the loading panel instead of the logo.
                    // setLoadingText fills the text only for states 2 and 4.
                    SpreadFunUtil.isShow(false, lavHand1)
                    flCardFront1.rotationY = 0f
                    SpreadFunUtil.isShow(true, flCardBack1, llCardLoading1)
                    SpreadFunUtil.isShow(false, ivLogo1, flCardFront1)
                    setLoadingText(cardData, tvLoading1)
                }
            }
        } else if (llCard1.id != R.id.ll_card2) {
            SpreadFunUtil.isShow(false, llCard1)
        }
    }

    /**
     * 获取梦境数据
     */
    private fun postDreamAccess(
        data: BasicRobotDreamResponseVOData?,
        backCard: FrameLayout,
        frontCard: FrameLayout,
        handView: LottieAnimationView,
        castType: Int,
        imageView: ImageView
    ) {
        // The adapter's context is cast to Activity, so this call requires the adapter to be
        // attached to an Activity context. The boolean argument is passed through to AsyncTaskHttp
        // unchanged.
        object : AsyncTaskHttp<BasicRobotDreamResponseVOData>(
                context as Activity,
                true
        ) {
            override fun requestInBackground(): Call<ApiBaseResponse<BasicRobotDreamResponseVOData>> {
                val body = BasicRobotDreamAccessRequestVO()
                // With a null record the request is sent with a null dreamCode.
                body.dreamCode = data?.dreamCode
                // The cost type is taken from the caller; the only call site, in setListener,
                // passes 0.
                body.costType = castType
                return ApiManager.getInstance().dreamAccess(body)
            }

            /**
             * The response fields are copied onto the record held in the adapter's list, so the
             * rebind that flipAnimation triggers shows the revealed state.
             */
            override fun onApiSuccessUI(response: BasicRobotDreamResponseVOData) {
                super.onApiSuccessUI(response)
                data?.costType = response.costType
                data?.targetImg = response.targetImg
                data?.isAccess = response.isAccess
                data?.isVisit = response.isVisit
                data?.targetText = response.targetText
                // This load uses response.targetImg directly, without the GlideUrl wrapper,
                // placeholder or corner transform used when binding.
                Glide.with(this@DrawDreamAdapter.context).load(response.targetImg)
                        .into(imageView)
                // The flip starts and the hand is hidden at once, before the flip finishes.
                flipAnimation(backCard, frontCard)
                handView.visibility = View.GONE
                // Removing the key means later binds no longer show the hand for this record.
                AppConstants.newDrawDreamList?.remove("dream_new_label" + data?.robotCode + data?.sourceDateTimestamp)
            }

        }.execute()
    }

    /**
     * 设置点击事件
     */
    private fun setListener(
        clickView: View,
        backCard: FrameLayout,
        frontCard: FrameLayout,
        handView: LottieAnimationView,
        data: BasicRobotDreamResponseVOData?,
        index: Int?,
        imageView: ImageView,
        tvPhotoPaperNumber: TextView
    ) {
        // The listener is replaced on each bind and captures that bind's record. A null record
        // matches neither branch, so its click does nothing.
        clickView.setOnClickListener {
            when {
                // dreamType 3 is tested before dreamState, so the photo-paper card opens its
                // dialog whatever its state.
                data?.dreamType == 3 -> {
                    val dialog = DrawDreamPhotoPagerDialog(activity)
                    dialog.setOnListener { v -> onPhotoPagerClick(dialog, this@DrawDreamAdapter, tvPhotoPaperNumber, v) }
                    dialog.show()
                }
                data?.dreamState == 3 -> {
                    when {
                        // A visible front means the card is already revealed, so the click opens
                        // the detail screen with the record's fields and its index as extras.
                        frontCard.visibility == View.VISIBLE -> {
                            val intent = Intent(context, DrawDreamDetailActivity::class.java)
                            intent.putExtra("img", data.targetImg)
                            intent.putExtra("dreamType", data.dreamType.toInt())
                            intent.putExtra("time", data.sourceDateTimestamp.toInt())
                            intent.putExtra("targetText", data.targetText)
                            intent.putExtra("targetImgTag", data.targetImgTag)
                            intent.putExtra("index", index)
                            context.startActivity(intent)
                        }
                        // For type 2 the flip waits for a successful dreamAccess response; if the
                        // call fails, the card stays face down.
                        data.dreamType == 2 ->
                            postDreamAccess(data, backCard, frontCard, handView, 0, imageView)
                        // For type 1 the record is marked visited and flipped straight away, then
                        // its code is reported to the activity as a one-item batch. The flip's
                        // final notifyDataSetChanged rebinds the card with isVisit 1. A finished
                        // card of any other type with a hidden front does nothing on click.
                        data.dreamType == 1 -> {
                            data.isVisit = 1
                            AppConstants.newDrawDreamList?.remove("dream_new_label" + data.robotCode + data.sourceDateTimestamp)
                            flipAnimation(backCard, frontCard)
                            val list = ArrayList<String>()
                            list.add(data.dreamCode)
                            activity.postDreamBatchVisit(list)
                        }
                    }
                }
            }
        }
    }

    /**
     * Only states 2 and 4 set a text; any other state leaves the TextView's existing text
     * unchanged.
     */
    private fun setLoadingText(cardData: BasicRobotDreamResponseVOData, tvLoading1: TextView) {
        when (cardData.dreamState) {
            2 -> tvLoading1.text = context.getString(R.string.dream_details_content3)
            4 -> tvLoading1.text = context.getString(R.string.dream_details_content4)
            else -> {

            }
        }
    }

    /**
     * The companion handlers take the adapter as a parameter, so they reach the activity and the
     * dialogs without capturing the adapter instance.
     */
    companion object {

        @JvmStatic
        fun onPhotoPagerClick(dialog: DrawDreamPhotoPagerDialog, adapter: DrawDreamAdapter, tvPhotoPaperNumber: TextView, v: View) {
            when (v.id) {
                R.id.tv_to_draw -> {
                    dialog.dismiss()
                    adapter.activity.setResult(100, Intent())
                    adapter.activity.finish()
                }
                R.id.ll_use_score -> {
                    dialog.dismiss()
                    val convertDialog = DrawDreamConvertPhotoPagerDialog(adapter.activity)
                    convertDialog.setOnListener { v1 -> onConvertDialogClick(adapter, convertDialog, tvPhotoPaperNumber, v1) }
                    convertDialog.show()
                }
            }
        }

        @JvmStatic
        fun onConvertDialogClick(adapter: DrawDreamAdapter, dialog: DrawDreamConvertPhotoPagerDialog, tvPhotoPaperNumber: TextView, v: View) {
            // Repeated fast taps return early, before any input is read.
            if (ClickUtils.isFastClick()) {
                return
            }
            // Empty or non-numeric input, such as "" or "abc", shows the retry toast and leaves
            // the dialog open without sending a request. An input of "12" sends 12.
            val exchangeCount = dialog.binding.etNumber.text.toString().toIntOrNull() ?: run {
                ToastHelper.showShort(R.string.please_try_again)
                return
            }
            object : AsyncTaskHttp<Void>(
                    adapter.activity,
                    true
            ) {
                override fun requestInBackground(): Call<ApiBaseResponse<Void>> {
                    val body = BasicPointExchangeRequestVO()
                    // The exchange is booked against the current robot in SpManager.
                    body.robotCode = SpManager.getCurrentRobot().robotCode
                    body.exchangeCount = exchangeCount
                    return ApiManager.getInstance().exchangeDreamTotalCount(body)
                }

                override fun onApiSuccessUI(result: Void?) {
                    super.onApiSuccessUI(result)
                    // On success the local total is increased by the exchanged amount rather than
                    // read back from the server. For example, 5 plus an exchange of 3 shows 8 on
                    // card 1's counter.
                    SpManager.getCurrentRobot().dreamTotalCount += exchangeCount
                    dialog.dismiss()
                    tvPhotoPaperNumber.text = SpManager.getCurrentRobot().dreamTotalCount.toString()
                    ToastHelper.showShort("兑换成功")
                }

                /**
                 * On failure the retry toast is shown and the dialog closes, so the user has to
                 * reopen it to try again.
                 */
                override fun onApiFailedUI(errorCode: Int, message: String?) {
                    super.onApiFailedUI(errorCode, message)
                    ToastHelper.showShort(R.string.please_try_again)
                    dialog.dismiss()
                }

            }.execute()
        }
    }
}
