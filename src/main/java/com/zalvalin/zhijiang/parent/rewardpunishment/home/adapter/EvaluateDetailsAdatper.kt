/*
 * Shows the details of one evaluation as a list of at most two rows: a header built from a
 * PokeInfoBean and, when the payload holds one, the parent's reply built from its Extend part.
 * setData has to run before the list binds, because it stores the bean, turns the loosely typed
 * extend and family_info fields into typed objects, and then refreshes the list. Binding fills the
 * views and attaches click handlers. These open the photo preview, open VideoPagerActivity, play
 * the reply audio through a shared UPlayer, or pass reply-button taps to selectOnClockListener.
 * The preview handlers cast the context to Activity, so the adapter must be built with an
 * Activity.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.home.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.facebook.drawee.view.SimpleDraweeView
import com.google.gson.Gson
import com.zalvalin.zhijiang.parent.rewardpunishment.R
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.PokeInfoBean
import com.zalvalin.zhijiang.parent.rewardpunishment.photopicker.PhotoPreview
import com.zalvalin.zhijiang.parent.rewardpunishment.photopicker.VideoPagerActivity
import com.zalvalin.zhijiang.parent.rewardpunishment.photopicker.widget.SquareItemLayout
import com.zalvalin.zhijiang.parent.rewardpunishment.utils.UPlayer

import jp.wasabeef.glide.transformations.CropCircleTransformation

class EvaluateDetailsAdatper(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), UPlayer.UplayerListener {
    /**
     * One player serves every reply row and reports back to this adapter through UplayerListener;
     * each tap on the audio row hands it the current Extend audio source.
     */
    internal var uPlayer = UPlayer(this)
    /**
     * getItemViewType returns TOP for position 0 and ITEM for every later position.
     */
    val ITEM = 0x01
    val TOP = 0x00

    /**
     * Set only by setData; binding any row before that throws, because both row types read it.
     */
    private lateinit var data: PokeInfoBean
    /**
     * Also decides whether the reply row exists: getItemCount returns 2 only while this is
     * non-null.
     */
    var extend: PokeInfoBean.Extend? = null //家长评讲
    var familyInfo: PokeInfoBean.FamilyInfo? = null  // 家庭观察

    /**
     * Fired when the reply button in the header is tapped; the adapter itself does nothing else on
     * that tap.
     */
    interface OnClickListener {
        fun OnClock()
    }

    var selectOnClockListener: OnClickListener? = null
    fun setOnClockListener(selectOnClockListener: OnClickListener) {
        this.selectOnClockListener = selectOnClockListener
    }


    /**
     * The view type from getItemViewType picks the layout, so position 0 always inflates the
     * header layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TOP) {
            val view = inflate(parent, R.layout.item_details_toplist)
            TopViewHolder(view)
        } else {
            val view = inflate(parent, R.layout.item_details_bottomlist)
            ItemViewHolder(view)
        }
    }

    /**
     * Every view is reset and then set again on each bind, so a recycled holder never shows values
     * from the earlier evaluation.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        if (viewType == TOP) {
            holder as TopViewHolder
            bindTopData(holder, data)
        } else if (viewType == ITEM) {
            holder as ItemViewHolder
            holder.tv_parent?.text = "${data.gainer_name} 家长"
            // Hidden first and shown only when the reply has text, so an empty or null content
            // leaves no blank line.
            holder.tv_rebackText?.visibility = View.GONE
            if (!TextUtils.isEmpty(extend?.content)) {
                holder.tv_rebackText?.visibility = View.VISIBLE
                holder.tv_rebackText?.text = extend?.content
            }
            holder.tv_rebackTime?.text = extend?.cdate
            // Hidden unless the reply has images; with three images, for example, the counter
            // reads "3" and the first image is loaded as the thumbnail.
            holder.rl_imgLayout?.visibility = View.GONE

            val arrImg = extend?.img_srcForArrayList
            if ((arrImg?.size ?: 0) > 0) {
                holder.tv_picLength?.text = "${arrImg?.size}"
                holder.rl_imgLayout?.visibility = View.VISIBLE
                Glide.with(context).load(arrImg!![0])
                        .into(holder.iv_rebackBadgeSrc)
            }

            // The handler copies the reply image list into a new ArrayList and opens the preview
            // at the first image; it is attached even while the image block is hidden.
            holder.iv_rebackBadgeSrc?.setOnClickListener {
                val mPhotos = ArrayList<String>()
                for (i in 0 until arrImg?.size!!)
                    mPhotos.add(arrImg[i])
                // 开启大图浏览
                PhotoPreview.builder()
                        .setPhotos(mPhotos)
                        .setAction(android.R.attr.action)
                        .setCurrentItem(0)
                        .start(context as Activity)
            }


            // The audio row is shown only when audio_src is non-empty, and a tap passes that
            // source to the player with no animation views.
            holder.rl_noise?.visibility = if (TextUtils.isEmpty(extend?.audio_src)) View.GONE else View.VISIBLE
            holder.rl_noise?.setOnClickListener {
                uPlayer.setDataSoure(extend?.audio_src, null, null)
            }
        }
    }

    override fun getItemCount(): Int {
        // The header row always exists; the reply row is added only once setData has parsed an
        // Extend.
        return if (extend == null) 1 else 2
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) TOP else ITEM
    }

    private fun inflate(parent: ViewGroup, layoutRes: Int): View {
        // Passing the parent with attachToRoot false lets the row use the parent's layout params
        // without being added to it here.
        return LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
    }

    fun setData(data: PokeInfoBean) {
        this.data = data
        // extend 家长评语
        val gson = Gson()
        // Gson serializes whatever object the payload holds in extend and reads it back as a typed
        // Extend. A list value is skipped, so extend keeps its current value in that case.
        val extendJson = gson.toJson(data.extend)
        if (data.extend != null && data.extend !is MutableList<*>) {
            this.extend = gson.fromJson(extendJson, PokeInfoBean.Extend::class.java)
        }

        // family_info 家庭观察
        val familyInfoJson = gson.toJson(data.family_info)
        // family_info goes through the same round trip; a list value leaves familyInfo as it was.
        if (data.family_info != null && data.family_info !is MutableList<*>) {
            this.familyInfo = gson.fromJson(familyInfoJson, PokeInfoBean.FamilyInfo::class.java)
        }

        // A full refresh is needed because the row count may change from 1 to 2 here.
        notifyDataSetChanged()
    }

    /**
     * 顶部布局数据
     */
    @SuppressLint("SetTextI18n")
    private fun bindTopData(holder: TopViewHolder, info: PokeInfoBean) {

        // The badge is cropped to a circle, and the default badge image shows until the load
        // finishes or when chuo_src cannot be loaded.
        Glide.with(context)
                .load(info.chuo_src)
                .placeholder(R.mipmap.pic_default_badge)
                .bitmapTransform(CropCircleTransformation(context))
                .crossFade()
                .into(holder.iv_badge)
        holder.tv_evaluateTime?.text = info.grant_time
        holder.tv_badgeName?.text = info.chuo_name
        // An empty or null remark is shown as "无" instead of a blank field.
        holder.tv_observe_content?.text = if (TextUtils.isEmpty(info.remark)) "无" else info.remark
        // Both media blocks start hidden, and the branch below shows them only for non-family
        // evaluations that have media.
        holder.layout_photo?.visibility = View.GONE
        holder.layout_video?.visibility = View.GONE

        // The photo and video handlers are attached on every bind, but they can only be tapped
        // while their block is visible.
        holder.choosePhoto?.setOnClickListener {
            PhotoPreview.builder()
                    .setPhotos(info.img_srcForArrayList)
                    .setAction(android.R.attr.action)
                    .setCurrentItem(0)
                    .start(context as Activity)
        }
        holder.chooseVideo?.setOnClickListener {
            val intent = Intent(context, VideoPagerActivity::class.java)
            intent.putExtra("video", info.video_src)
            context.startActivity(intent)
        }

        // is_family decides which media is shown: any other value shows the evaluation's own
        // photos and video, while "1" shows the family observation block below instead.
        if ("1" != info.is_family) {

            if ((info.img_srcForArrayList?.size ?: 0) > 0) {
                holder.tv_photo_num?.text = "${info.img_srcForArrayList?.size}"
                holder.layout_photo?.visibility = View.VISIBLE
                Glide.with(context).load(info.img_srcForArrayList!![0])
                        .into(holder.choosePhoto)
            }

            // The video thumbnail is loaded by Glide straight from video_src, with a default image
            // until the load completes.
            if (!TextUtils.isEmpty(info.video_src)) {
                holder.layout_video?.visibility = View.VISIBLE
                Glide.with(context).load(info.video_src)
                        .placeholder(R.mipmap.pic_default)
                        .dontAnimate()
                        .centerCrop()
                        .into(holder.chooseVideo)
            }
        }



        holder.tv_badgeDefine?.text = info.content
        holder.rl_con4?.visibility = View.GONE
        holder.layout_family_photo?.visibility = View.GONE
        // The family block needs both is_family equal to "1" and a familyInfo parsed by setData;
        // otherwise it stays hidden.
        if ("1" == info.is_family && familyInfo != null) {
            holder.rl_con4?.visibility = View.VISIBLE
            familyInfo.let {
                holder.tv_family_cdate?.text = it?.cdate
                holder.tv_family_remark?.text = it?.remark
                // The family photo counter and first thumbnail appear only when the observation
                // has at least one image.
                if ((it?.img_srcForArrayList?.size ?: 0) > 0) {
                    holder.tv_familyphoto_num?.text = "${it?.img_srcForArrayList?.size}"
                    holder.layout_family_photo?.visibility = View.VISIBLE
                    Glide.with(context).load(it?.img_srcForArrayList!![0])
                            .into(holder.familyChoosePhoto)
                }
            }
        }

        // The preview opens the family images at the first one; the handler is attached even while
        // the family block is hidden.
        holder.familyChoosePhoto?.setOnClickListener {
            PhotoPreview.builder()
                    .setPhotos(familyInfo?.img_srcForArrayList)
                    .setAction(android.R.attr.action)
                    .setCurrentItem(0)
                    .start(context as Activity)
        }
        // can_reply equal to "1" enables the button with one background; any other value disables
        // it with the other background.
        if ("1" == info.can_reply) {
            holder.btn_reply_teach?.setBackgroundResource(R.mipmap.btn_1_highlight)
            holder.btn_reply_teach?.isEnabled = true
        } else {
            holder.btn_reply_teach?.setBackgroundResource(R.mipmap.btn_2_highlight)
            holder.btn_reply_teach?.isEnabled = false
        }
        // A disabled button gets no clicks, so the listener is reached only when can_reply is "1"
        // and a listener has been set.
        holder.btn_reply_teach?.setOnClickListener {
            selectOnClockListener?.OnClock()
        }
    }

    /**
     * All views are looked up once when the holder is created; the fields are nullable and the
     * bind code uses safe calls on them.
     */
    class TopViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var iv_badge: ImageView? = null
        var rl_con: LinearLayout? = null
        var tv_evaluateTime: TextView? = null

        var rl_con1: LinearLayout? = null
        var tv_badgeName: TextView? = null

        var rl_con2: LinearLayout? = null
        var tv_observe_content: TextView? = null
        var layout_photo: SquareItemLayout? = null
        var choosePhoto: SimpleDraweeView? = null
        var tv_photo_num: TextView? = null
        var layout_video: SquareItemLayout? = null
        var chooseVideo: SimpleDraweeView? = null

        var rl_con3: LinearLayout? = null
        var tv_badgeDefine: TextView? = null

        var rl_con4: LinearLayout? = null
        var tv_family_cdate: TextView? = null
        var tv_family_remark: TextView? = null
        var layout_family_photo: SquareItemLayout? = null
        var familyChoosePhoto: SimpleDraweeView? = null
        var tv_familyphoto_num: TextView? = null

        var btn_reply_teach: TextView? = null


        init {
            iv_badge = itemView.findViewById(R.id.iv_badge)
            rl_con = itemView.findViewById(R.id.rl_con)
            tv_evaluateTime = itemView.findViewById(R.id.tv_evaluateTime)

            rl_con1 = itemView.findViewById(R.id.rl_con1)
            tv_badgeName = itemView.findViewById(R.id.tv_badgeName)

            rl_con2 = itemView.findViewById(R.id.rl_con2)
            tv_observe_content = itemView.findViewById(R.id.tv_observe_content)
            layout_photo = itemView.findViewById(R.id.layout_photo)
            choosePhoto = itemView.findViewById(R.id.choosePhoto)
            tv_photo_num = itemView.findViewById(R.id.tv_photo_num)
            layout_video = itemView.findViewById(R.id.layout_video)
            chooseVideo = itemView.findViewById(R.id.chooseVideo)

            rl_con3 = itemView.findViewById(R.id.rl_con3)
            tv_badgeDefine = itemView.findViewById(R.id.tv_badgeDefine)

            rl_con4 = itemView.findViewById(R.id.rl_con4)
            tv_family_cdate = itemView.findViewById(R.id.tv_family_cdate)
            tv_family_remark = itemView.findViewById(R.id.tv_family_remark)
            layout_family_photo = itemView.findViewById(R.id.layout_family_photo)
            familyChoosePhoto = itemView.findViewById(R.id.familyChoosePhoto)
            tv_familyphoto_num = itemView.findViewById(R.id.tv_familyphoto_num)

            btn_reply_teach = itemView.findViewById(R.id.btn_reply_teach)

        }
    }


    /**
     * Holds the views of the parent reply row, looked up once when the holder is created;
     * onBindViewHolder reaches them through safe calls.
     */
    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tv_parent: TextView? = null
        var tv_rebackText: TextView? = null
        var tv_rebackTime: TextView? = null
        var rl_imgLayout: RelativeLayout? = null
        var iv_rebackBadgeSrc: ImageView? = null
        var tv_picLength: TextView? = null
        var rl_noise: RelativeLayout? = null

        init {
            tv_parent = itemView.findViewById(R.id.tv_parent)
            tv_rebackText = itemView.findViewById(R.id.tv_rebackText)
            tv_rebackTime = itemView.findViewById(R.id.tv_rebackTime)
            rl_imgLayout = itemView.findViewById(R.id.rl_imgLayout)
            iv_rebackBadgeSrc = itemView.findViewById(R.id.iv_rebackBadgeSrc)
            tv_picLength = itemView.findViewById(R.id.tv_picLength)
            rl_noise = itemView.findViewById(R.id.rl_noise)
        }
    }


    /**
     * Playback completion needs no follow-up here, so the callback is left empty.
     */
    override fun onUplayerCompletion(mp: MediaPlayer?, gifIv: SimpleDraweeView?, gifUpIv: ImageView?) {

    }
}
