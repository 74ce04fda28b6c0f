/*
 * Declares, for eleven screens, a model of server calls, an abstract presenter and a view of
 * callbacks. Each model method returns an rx Observable, and each presenter extends
 * RpBasePresenter typed with its screen's model and view, so it calls that model and reports to
 * that view. Most presenter methods omit the u_id or s_id their model call needs, so the presenter
 * must supply it. Where paging appears, presenters take an int page while models take String page
 * and pagesize. Every view has showError and getContext, plus one result callback per request.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.home.contract;

import android.content.Context;

import com.zalvalin.mvplibrary.base.WRBaseModel;
import com.zalvalin.zhijiang.parent.rewardpunishment.base.RpBasePresenter;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.BaseBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.BaseClassBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.BaseListBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.CategoryBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.HomeIndexBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.OSSBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.PokeInfoBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.PokeListBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.PokeTechBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.ReportBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.ReportInfoBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.StampApplyInfoJzBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.StampApplyJzBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.UserZjBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.VersionBean;

import rx.Observable;

/**
 * Model, presenter and view contracts of every screen.
 */
public interface IUserContract {

    /* ****************************** 申报详情 ****************************** */

    interface DeclareBadgeDetailModel extends WRBaseModel {
        /**
         * The presenter's getStampApplyInfoList gets only applyId and must add u_id.
         */
        Observable<BaseClassBean<StampApplyInfoJzBean>> getStampApplyInfoList(String u_id, String sa_id);

        Observable<BaseBean> deleteStampApplyInfo(String u_id, String fa_id);
    }

    /**
     * Presenter methods return void; results reach the view through its callbacks.
     */
    abstract class DeclareBadgeDetailPresenter extends RpBasePresenter<DeclareBadgeDetailModel, DeclareBadgeDetailView> {
        public abstract void getStampApplyInfoList(String applyId);

        public abstract void deleteStampApplyInfo(String applyId);
    }

    interface DeclareBadgeDetailView {
        void showError(Throwable e);

        void getStampApplyInfoListResult(BaseClassBean<StampApplyInfoJzBean> bean);

        void deleteStampApplyInfoResult(BaseBean bean);

        Context getContext();
    }

    /* ****************************** 勋章申报 ****************************** */

    interface DeclareBadgeModel extends WRBaseModel {
        /**
         * Paging values travel as Strings, so the presenter must convert its int page and choose a
         * pagesize.
         */
        Observable<BaseClassBean<StampApplyJzBean>> getStampApplyJzList(String u_id, String s_id, String page, String pagesize);
    }

    abstract class DeclareBadgePresenter extends RpBasePresenter<DeclareBadgeModel, DeclareBadgeView> {
        public abstract void getStampApplyJzList(int page);
    }

    interface DeclareBadgeView {
        void showError(Throwable e);

        void getStampApplyJzListResult(BaseClassBean<StampApplyJzBean> bean);

        Context getContext();
    }

    /* ****************************** 评价详情 ****************************** */

    interface EvaluateDetailModel extends WRBaseModel {
        /**
         * Takes only the record id; no user id is sent.
         */
        Observable<BaseClassBean<PokeInfoBean>> getPokeInfo(String poke_id);
    }

    abstract class EvaluateDetailPresenter extends RpBasePresenter<EvaluateDetailModel, EvaluateDetailView> {
        public abstract void getPokeInfo(String pokeId);
    }

    interface EvaluateDetailView {
        void showError(Throwable e);

        void getPokeInfoResult(BaseClassBean<PokeInfoBean> result);

        Context getContext();
    }

    /* ****************************** 评价记录 ****************************** */

    interface EvaluateRecordModel extends WRBaseModel {
        /**
         * Category list keyed by s_id, returned as a BaseListBean rather than the BaseClassBean
         * most calls return.
         */
        Observable<BaseListBean<CategoryBean>> getLevel1List(String s_id);

        /**
         * PokeListBean comes back unwrapped, so its result callback gets that type itself rather
         * than a BaseClassBean or BaseListBean.
         */
        Observable<PokeListBean> getPokeList(String u_id, String s_id, String csc_id, String page, String pagesize);
    }

    abstract class EvaluateRecordPresenter extends RpBasePresenter<EvaluateRecordModel, EvaluateRecordView> {
        public abstract void getLevel1List();

        /**
         * page is an int here but a String in the model call.
         */
        public abstract void getPokeList(String category, int page);
    }

    interface EvaluateRecordView {
        void showError(Throwable e);

        void getLevel1ListResult(BaseListBean<CategoryBean> result);

        void getPokeListResult(PokeListBean result);

        Context getContext();
    }

    /* ****************************** 首页 ****************************** */

    interface HomeTabModel extends WRBaseModel {
        /**
         * m_type has no presenter counterpart, so HomeTabPresenter supplies it alongside the
         * version name from HomeFragment.
         */
        Observable<BaseClassBean<VersionBean>> checkVersion(String m_type, String version);

        /**
         * Same call shape as LoginModel.login; HomeFragment's loginResult is empty.
         */
        Observable<BaseClassBean<UserZjBean>> login(String mobile, String pwd);

        /**
         * The only home call without a code wrapper; HomeFragment hands the OSSBean straight to
         * OSSUtil.
         */
        Observable<OSSBean> getOSSConfig();

        /**
         * Counts for one user; HomeFragment calls this at start-up and again after an account
         * switch.
         */
        Observable<BaseClassBean<HomeIndexBean>> getIndexInfo(String u_id);
    }

    abstract class HomeTabPresenter extends RpBasePresenter<HomeTabModel, HomeTabView> {
        public abstract void getIndexInfo();

        public abstract void getOSSConfig();

        public abstract void login(String account, String password);

        /**
         * Takes the installed version name, which is "" when HomeFragment cannot read it.
         */
        public abstract void checkVersion(String versionName);
    }

    /**
     * HomeFragment implements this view, and the Fragment's own getContext satisfies it.
     */
    interface HomeTabView {
        void showError(Throwable e);

        void getIndexInfoResult(BaseClassBean<HomeIndexBean> result);

        void getOSSConfigResult(OSSBean result);

        void loginResult(BaseClassBean<UserZjBean> result);

        /**
         * Fires for the version check; HomeFragment prompts only when is_update is "1".
         */
        void showcheckVersion(BaseClassBean<VersionBean> result);

        Context getContext();
    }

    /* ****************************** 登录 ****************************** */

    interface LoginModel extends WRBaseModel {
        Observable<BaseClassBean<UserZjBean>> login(String mobile, String pwd);
    }

    abstract class LoginPresenter extends RpBasePresenter<LoginModel, LoginView> {
        /**
         * Takes the login name and password as typed; the model's parameters are named mobile and
         * pwd.
         */
        public abstract void login(String loginName, String password);
    }

    interface LoginView {
        void showError(Throwable e);

        void loginResult(BaseClassBean<UserZjBean> classBean);

        Context getContext();
    }

    /* ****************************** 点评老师 ****************************** */

    interface PokeTechModel extends WRBaseModel {
        /**
         * Per-teacher counts for the u_id and s_id pair; the presenter takes no arguments and must
         * supply both.
         */
        Observable<BaseListBean<PokeTechBean>> getPokeTechList(String u_id, String s_id);
    }

    abstract class PokeTechPresenter extends RpBasePresenter<PokeTechModel, PokeTechView> {
        public abstract void getPokeTechList();
    }

    interface PokeTechView {
        void showError(Throwable e);

        void getPokeTechListResult(BaseListBean<PokeTechBean> listBean);

        Context getContext();
    }

    /* ****************************** 发布申报 ****************************** */

    interface ReleaseDeclareModel extends WRBaseModel {
        /**
         * Four of the five values come from the presenter call, and u_id is added there; img_src
         * is a single String.
         */
        Observable<BaseBean> addStampApply(String u_id, String sa_id, String chuo_id, String remark, String img_src);
    }

    abstract class ReleaseDeclarePresenter extends RpBasePresenter<ReleaseDeclareModel, ReleaseDeclareView> {
        public abstract void addStampApply(String saId, String chuoId, String remark, String imgSrc);
    }

    interface ReleaseDeclareView {
        void showError(Throwable e);

        void addStampApplyResult(BaseBean resultBean);

        Context getContext();
    }

    /* ****************************** 回复评价 ****************************** */

    interface ReplyEvaluateModel extends WRBaseModel {
        /**
         * Nine String parameters in a fixed order; type checks cannot catch two swapped arguments,
         * so callers must match this order exactly. The presenter version drops u_id and keeps the
         * rest in the same order.
         */
        Observable<BaseBean> stampReply(String u_id, String poke_id, String extend1, String extend2, String extend3, String extend4, String audio_src, String img_src, String content);
    }

    abstract class ReplyEvaluatePresenter extends RpBasePresenter<ReplyEvaluateModel, ReplyEvaluateView> {
        public abstract void stampReply(String pokeId, String extend1, String extend2, String extend3, String extend4, String audioSrc, String imgSrc, String content);
    }

    interface ReplyEvaluateView {
        void showError(Throwable e);

        void stampReplyResult(BaseBean baseBean);

        Context getContext();
    }

    /* ****************************** 报告详情 ****************************** */

    interface ReportInfoModel extends WRBaseModel {
        /**
         * One report's detail for the user; the presenter gets only the report id.
         */
        Observable<BaseClassBean<ReportInfoBean>> getReportInfo(String u_id, String report_id);
    }

    abstract class ReportInfoPresenter extends RpBasePresenter<ReportInfoModel, ReportInfoView> {
        public abstract void getReportInfo(String id);
    }

    interface ReportInfoView {
        void showError(Throwable e);

        void getReportInfoResult(BaseClassBean<ReportInfoBean> baseClassBean);

        Context getContext();
    }

    /* ****************************** 报告列表 ****************************** */

    interface ReportListModel extends WRBaseModel {
        /**
         * The whole list for the user, with no paging parameters.
         */
        Observable<BaseListBean<ReportBean>> getReportList(String u_id);
    }

    abstract class ReportListPresenter extends RpBasePresenter<ReportListModel, ReportListView> {
        public abstract void getReportList();
    }

    interface ReportListView {
        void showError(Throwable e);

        void getReportListResult(BaseListBean<ReportBean> result);

        Context getContext();
    }
}
