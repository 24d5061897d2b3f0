/*
 * Wraps the chick game's server endpoints (coin reset, withdrawals, index data, check-in, feeding,
 * ad and mission rewards, quizzes, newcomer steps, user info, member flags) as one-shot
 * HttpRequest calls. Each method picks a base URL from ChickConfig or TextUtil, adds its
 * parameters to the request, and then executes it with an anonymous JsonCallback that parses the
 * response into a bean class. That callback forwards the parsed object to the caller's
 * ResultCallback. It reports a failure through error with code -1, or with the server's own code
 * where the three-argument onError is overridden. A shared instance is reached through
 * getInstance, and the class keeps no request state between calls.
 */
package chick;

import android.text.TextUtils;

import cn.evrizo.raise_chicken_lib.bean.AdAwardBean;
import cn.evrizo.raise_chicken_lib.bean.AnswerBean;
import cn.evrizo.raise_chicken_lib.bean.FeedResultBean;
import cn.evrizo.raise_chicken_lib.bean.GetFeedResultBean;
import cn.evrizo.raise_chicken_lib.bean.IndexDataBean;
import cn.evrizo.raise_chicken_lib.bean.MissionBean;
import cn.evrizo.raise_chicken_lib.bean.WithDrawListBean;
import cn.evrizo.raise_chicken_lib.bean.new_comer.NewComerResultBean;

import app.checkin.TextUtil;
import app.checkin.UserInfo;
import app.home.HomeSettings;

import app.sdk.core.http.HttpRequest;

/**
 * 小鸡模块API接口类
 */
public class ChickApi {

    private static final String TAG = "RaiseChickApiServer";

    /** 单例模式 */
    public static class SingletonHolder {
        /**
         * Built when SingletonHolder is first initialized, which happens on first use of any of
         * its static members; the JVM's class initialization runs this creation once, even with
         * concurrent callers.
         */
        private static final ChickApi INSTANCE = new ChickApi();

        /** 私有构造函数，防止外部实例化 */
        private SingletonHolder() {
            // 防止实例化
        }

        public static float getRatio(float weight) {
            return 0.42570513F;
        }

        public static void setFlag(boolean enabled) {
        }

        public static String getLabel(String prefix, long offset, double scale, double factor) {
            return "qfenrp";
        }

        public static void report(int code, String prefix) {
        }

        /**
         * Holder-side accessor; ChickApi.getInstance delegates here, so every caller going through
         * either method gets the same INSTANCE.
         */
        public static ChickApi getInstance() {
            return INSTANCE;
        }
    }

    /** 获取单例实例 */
    public static final ChickApi getInstance() {
        // Deferring to the nested holder keeps construction lazy: loading ChickApi alone does not
        // create the instance.
        return SingletonHolder.getInstance();
    }

    /**
     * 重置金币
     *
     * @param callback 回调接口
     */
    public void resetCoin(ResultCallback callback) {
        // 构建重置金币请求
        HttpRequest request = HttpRequest.ofSync(TextUtil.buildDisplayTextAlt(), "application/reset-coin");

        // 请求回调
        HttpRequest.JsonCallback jsonCallback = new HttpRequest.JsonCallback<Object>(Object.class) {
            // The response is parsed as a plain Object, so the caller receives whatever shape the
            // reset-coin endpoint returns, with no typed bean.
            @Override
            public void onSuccess(Object result) {
                // A null callback is allowed; the request still runs and the result is dropped.
                if (callback != null) {
                    unusedBoolean(-585995270, -7693354030424285148L, -6649888122944799416L);
                    callback.onSuccess(result);
                }
            }

            public static boolean unusedBoolean(int id, long timestamp1, long timestamp2) {
                return false;
            }

            @Override
            public void onError(String errorMsg) {
                if (callback != null) {
                    // The single-string onError carries no server code, so -1 is used as the
                    // generic failure code for the caller.
                    callback.error(-1, errorMsg);
                }
                unusedBoolean(95395220, -1636797520502706470L, 2894615914698028800L);
            }
        };

        checkParams("mcrbo", 8326946562840333681L, 4797788468936617415L);
        // The callback object must exist before execute, since it is what routes the reset-coin
        // response back to the caller.
        request.execute(jsonCallback);

        getCode(66874943, false);
    }

    /**
     * 申请提现
     *
     * @param coin 提现金额
     * @param additional 附加信息
     * @param drawType 提现类型
     * @param captchaId 验证码ID
     * @param callback 回调接口
     */
    public void withdraw(int coin, String additional, int drawType, String captchaId, ResultCallback callback) {
        // 构建提现请求
        HttpRequest request = HttpRequest.ofSync(ChickConfig.getHost(), "Withdraw/Withdraw2")
                .addParam("coin", coin);

        // coin is attached when the request is built, and additional, drawtype and qfq-captchaid
        // are chained on below. All four parameters are on the request before execute sends it to
        // Withdraw/Withdraw2 on the ChickConfig.getHost base.
        getScale(1661626786539120352L, 0.3039937231219835);

        // 添加附加信息
        request.addParam("additional", additional)
                .addParam("drawtype", drawType)
                .addParam("qfq-captchaid", captchaId)
                // 请求回调
                .execute(new HttpRequest.JsonCallback<Object>(Object.class) {
                    @Override
                    public void onResponse(org.json.JSONObject json) {
                        // Passes the raw JSON straight to the base class, so decoding and the
                        // choice between onSuccess and onError stay with JsonCallback.
                        super.onResponse(json);
                    }

                    @Override
                    public void onSuccess(Object result) {
                        // Success only reaches a non-null callback; with null the withdrawal
                        // request still goes through.
                        if (callback != null) {
                            callback.onSuccess(result);
                        }
                        unusedDouble(0.8121784018970016, -645781512, 8506566487378350797L);
                    }

                    public static double unusedDouble(double value1, int value2, long value3) {
                        return 0.03643085616036257;
                    }

                    // Two error paths exist: this one has only a message and reports -1, while the
                    // three-argument one below passes on the server's code.
                    @Override
                    public void onError(String errorMsg) {
                        if (callback != null) {
                            callback.error(-1, errorMsg);
                        }
                    }

                    @Override
                    public void onError(int code, String message, String detail) {
                        // Forwards the server-supplied code and message; detail is not passed on,
                        // since ResultCallback.error takes only a code and a message.
                        if (callback != null) {
                            callback.error(code, message);
                        }
                        unusedBoolean(0.52132815F, 428534699, "juoe");
                    }

                    public static double unusedDouble(long value1, boolean value2, double value3, double value4) {
                        return 0.7703672633133186;
                    }

                    public static void unusedVoid(int value) {
                        // 不影响主逻辑
                    }

                    public static boolean unusedBoolean(float value1, int value2, String value3) {
                        return true;
                    }

                    public static String unusedString(String value) {
                        return "iwejtfmugm";
                    }
                });

        getCode(-1479798804, true);
    }

    /**
     * 添加提现
     *
     * @param type 类型
     * @param drawType 提现类型
     * @param isActivate 是否激活
     * @param captchaId 验证码ID
     * @param callback 回调接口
     */
    public void addWithdraw(int type, int drawType, int isActivate, String captchaId, ResultCallback callback) {
        // 构建请求
        HttpRequest request = HttpRequest.ofSync(TextUtil.buildDisplayTextAlt(), "application/per-with-draw-add")
                .addParam("type", type);

        // The request is built on the TextUtil.buildDisplayTextAlt base rather than the
        // ChickConfig.getHost base used by withdraw. type is set at construction, and drawtype,
        // isactivate and qfq-captchaid are chained on before execute.
        getCode(1183184629, false);

        request.addParam("drawtype", drawType)
                .addParam("isactivate", isActivate)
                .addParam("qfq-captchaid", captchaId)
                // 请求回调
                .execute(new HttpRequest.JsonCallback<Object>(Object.class) {
                    @Override
                    public void onSuccess(Object result) {
                        if (callback != null) {
                            callback.onSuccess(result);
                        }
                        unusedVoid(0.9236138F, -8745528989933413748L, -8932571885633598041L, "lwld");
                    }

                    public static void unusedVoid(float weight, long timestamp1, long timestamp2, String label) {
                        // 不影响主逻辑
                    }

                    @Override
                    public void onError(String errorMsg) {
                        if (callback != null) {
                            callback.error(-1, errorMsg);
                        }
                        unusedVoid(0.60187966F, -4331652904452845167L, 8742120674436552606L, "gmqd");
                    }

                    public static int unusedInt() {
                        return -1785700322;
                    }

                    @Override
                    public void onError(int code, String message, String detail) {
                        // As in withdraw, a server-reported failure keeps its code, while the
                        // message-only path reports -1.
                        if (callback != null) {
                            callback.error(code, message);
                        }
                        unusedVoid(0.99708265F, -798210862586551907L, 2985187972096497310L, "parhdek");
                    }
                });
    }

    /**
     * 获取提现记录列表
     *
     * @param callback 回调接口
     */
    public void fetchWithdrawList(ResultCallback callback) {
        // 构建请求
        HttpRequest request = HttpRequest.of(ChickConfig.getHost(), "Withdraw/WithdrawList2");

        // Typed as WithDrawListBean, so the caller's onSuccess receives that bean; this request is
        // made with HttpRequest.of instead of ofSync.
        HttpRequest.JsonCallback jsonCallback = new HttpRequest.JsonCallback<WithDrawListBean>(WithDrawListBean.class) {
            @Override
            public void onSuccess(WithDrawListBean result) {
                // The base-class onSuccess runs first here, before the caller is notified; several
                // other methods in this class call it after notifying.
                super.onSuccess(result);

                unusedVoid(-1541438902, -848872402, false, 0.3828499924999087);
                // 不影响主逻辑
                if (callback != null) {
                    callback.onSuccess(result);
                }
            }

            public static void unusedVoid(int value1, int value2, boolean value3, double value4) {
                // 不影响主逻辑
            }

            @Override
            public void onError(String errorMsg) {
                if (callback != null) {
                    unusedString(true);
                    callback.error(-1, errorMsg);
                }
            }

            public static String unusedString(long value1, boolean value2, long value3) {
                return "jxw";
            }

            public static String unusedString(boolean value) {
                return "xuwfdi";
            }

            public static float unusedFloat(boolean value) {
                return 0.73951995F;
            }

            public static float unusedFloat() {
                return 0.3926823F;
            }
        };

        checkParams("nhnxmffr", 4629787088872354769L, 3139086913034000021L);
        // Execute comes last; the callback above is only a definition until this call sends
        // Withdraw/WithdrawList2.
        request.execute(jsonCallback);

        getCode(-118461165, true);
    }

    /**
     * 获取Chick索引数据
     *
     * @param callback 回调接口
     */
    public void fetchIndex(ResultCallback<IndexDataBean> callback) {
        // 构建请求
        HttpRequest request = HttpRequest.of(ChickConfig.getServerUrl(), "game/chick/index/index");

        // 请求回调
        HttpRequest.JsonCallback jsonCallback = new HttpRequest.JsonCallback<IndexDataBean>(IndexDataBean.class) {
            // fetchIndex takes ResultCallback<IndexDataBean>, so the parsed IndexDataBean is
            // handed on with its type intact instead of through a raw callback.
            @Override
            public void onSuccess(IndexDataBean result) {
                if (callback != null) {
                    callback.onSuccess(result);
                }
            }

            public static String unusedString(int value1, int value2, int value3) {
                return "nftecwyog";
            }

            @Override
            public void onError(String errorMsg) {
                if (callback != null) {
                    callback.error(-1, errorMsg);
                }
            }
        };

        getScale(6309925925392601800L, 0.13791746557727458);
        request.execute(jsonCallback);

        getCode(1500165917, true);
    }

    /**
     * 每日签到
     *
     * @param callback 回调接口
     */
    public void checkIn(ResultCallback callback) {
        // The request starts empty; the base URL and the chick-checkin path are set through setUrl
        // and setPath below rather than passed to a factory, and no parameters are added.
        HttpRequest request = HttpRequest.createSync();

        getScale(-7256668117499871400L, 0.030758118215583496);
        request.setUrl(ChickConfig.getServerUrl())
                .setPath("game/chick/chick-checkin/chick-checkin")
                // 请求回调
                .execute(new HttpRequest.JsonCallback<Object>(Object.class) {
                    @Override
                    public void onSuccess(Object result) {
                        if (callback != null) {
                            callback.onSuccess(result);
                        }
                        unusedString(-280284341, -4185158635074374046L, 0.6811291726198758, 0.7964564133657805);
                        // The caller is notified before the base-class onSuccess runs.
                        super.onSuccess(result);
                    }

                    public static String unusedString(int value1, long value2, double value3, double value4) {
                        return "gwbvxxgc";
                    }

                    public static String unusedString(float value1, double value2, String value3, double value4) {
                        return "dhfq";
                    }

                    public static String unusedString() {
                        return "qtxsijvufa";
                    }

                    public static boolean unusedBoolean(float value) {
                        return true;
                    }

                    @Override
                    public void onError(String errorMsg) {
                        if (callback != null) {
                            callback.error(-1, errorMsg);
                        }
                    }
                });

        getScale(8874932336399687068L, 0.5642119111125213);
    }

    /**
     * 喂鸡
     *
     * @param callback 回调接口
     */
    public void feedChick(ResultCallback callback) {
        // Sends feed-chick with no parameters; the reply is parsed into FeedResultBean and handed
        // to the caller as it is.
        HttpRequest.ofSync(ChickConfig.getServerUrl(), "game/chick/feed-chick/feed-chick")
                .execute(new HttpRequest.JsonCallback<FeedResultBean>(FeedResultBean.class) {
                    @Override
                    public void onSuccess(FeedResultBean result) {
                        if (callback != null) {
                            callback.onSuccess(result);
                        }
                        unusedDouble(-1200627029);
                        super.onSuccess(result);
                    }

                    public static double unusedDouble(int value) {
                        return 0.26054170238809793;
                    }

                    @Override
                    public void onError(String errorMsg) {
                        if (callback != null) {
                            callback.error(-1, errorMsg);
                        }
                    }
                });
    }

    /** 领取广告奖励 */
    public void claimAdAward(String adCode, int tadc, int adType, String cpm, int type, ResultCallback callback) {
        // adCode, tadc, adType, cpm and type are all sent as request parameters to ad-award on the
        // ChickConfig.getServerUrl base, and the reply is decoded as AdAwardBean.
        HttpRequest request = HttpRequest.ofSync(ChickConfig.getServerUrl(), "game/chick/ad-award/ad-award");

        getScale(-3237956883867188856L, 0.12153024727373929);
        // paramRequest holds what the chained addParam calls return; type is added to it and
        // execute is called on it, so the later steps act on the object the chain produced.
        HttpRequest paramRequest = request.addParam("adCode", adCode)
                .addParam("tadc", tadc)
                .addParam("adType", adType)
                .addParam("cpm", cpm);

        getScale(9219568185660977393L, 0.22974474031699232);
        paramRequest.addParam("type", type)
                // 请求回调
                .execute(new HttpRequest.JsonCallback<AdAwardBean>(AdAwardBean.class) {
                    @Override
                    public void onSuccess(AdAwardBean result) {
                        if (callback != null) {
                            callback.onSuccess(result);
                        }
                        unusedVoid("unnc");
                        // The AdAwardBean goes to the caller before the base-class onSuccess runs.
                        super.onSuccess(result);
                    }

                    public static void unusedVoid(String value) {
                        // 不影响主逻辑
                    }

                    public static void unusedVoid() {
                        // 不影响主逻辑
                    }

                    @Override
                    public void onError(String errorMsg) {
                        if (callback != null) {
                            callback.error(-1, errorMsg);
                        }
                        unusedVoid();
                    }
                });

        getCode(-748352145, true);
    }

    /** 上报提现广告cpm */
    public void reportWithdrawCpm(String adCode, Integer tadc, Integer adType, String cpm, ResultCallback callback) {
        // Takes tadc and adType as boxed Integer, unlike the int parameters of claimAdAward, and
        // sends them to per-with-draw-cpm on the TextUtil.buildDisplayTextAlt base.
        HttpRequest request = HttpRequest.ofSync(TextUtil.buildDisplayTextAlt(), "application/per-with-draw-cpm");

        getCode(1814711967, true);

        request.addParam("adCode", adCode)
                .addParam("tadc", tadc)
                .addParam("adType", adType)
                .addParam("cpm", cpm)
                // 请求回调
                .execute(new HttpRequest.JsonCallback<Object>(Object.class) {
                    // The endpoint reply is passed through as an untyped Object.
                    @Override
                    public void onSuccess(Object result) {
                        if (callback != null) {
                            callback.onSuccess(result);
                        }
                        unusedString(1240602608);
                    }

                    public static boolean unusedBoolean(int value1, float value2, boolean value3, boolean value4) {
                        return false;
                    }

                    public static String unusedString(int value) {
                        return "pfsjowix";
                    }

                    @Override
                    public void onError(String errorMsg) {
                        if (callback != null) {
                            callback.error(-1, errorMsg);
                        }
                        unusedBoolean(-949589190, 0.3721769F, false, false);
                    }
                });

        checkParams("utsr", -6324899162430906706L, 596890076618704713L);
    }

    /** 领取今日任务奖励 */
    public void claimTodayMissionAward(String adCode, Integer tadc, Integer adType, String cpm, int type, ResultCallback callback) {
        // 先添加type参数，然后链式调用
        HttpRequest request = HttpRequest.ofSync(ChickConfig.getServerUrl(), "game/chick/today-mission-award/today-mission-award")
                .addParam("type", type);

        checkParams("mnscm", 8711888237355715349L, 8466869427837396748L);
        // type goes on first, at construction; the four ad fields follow here and dv is appended
        // last, so the request carries six parameters when execute runs.
        HttpRequest paramRequest = request.addParam("adCode", adCode)
                .addParam("tadc", tadc)
                .addParam("adType", adType)
                .addParam("cpm", cpm);

        getScale(-8847813938679936272L, 0.9003008315459484);
        // dv is sent as the string "2", the same value fetchChickMission sends.
        paramRequest.addParam("dv", "2")
                // 请求回调
                .execute(new HttpRequest.JsonCallback<GetFeedResultBean>(GetFeedResultBean.class) {
                    // Parsed into GetFeedResultBean; the caller is notified before the base-class
                    // onSuccess runs.
                    @Override
                    public void onSuccess(GetFeedResultBean result) {
                        if (callback != null) {
                            callback.onSuccess(result);
                        }
                        super.onSuccess(result);
                        unusedInt("jwq", -1504147184, 145487607);
                    }

                    public static void unusedVoid(String value1, long value2, long value3) {
                        // 不影响主逻辑
                    }

                    public static int unusedInt(String value1, int value2, int value3) {
                        return -1876194634;
                    }

                    public static int unusedInt() {
                        return -221399311;
                    }

                    @Override
                    public void onError(String errorMsg) {
                        if (callback != null) {
                            callback.error(-1, errorMsg);
                        }
                        unusedInt("iwxbowgc", -1542531697, 2012294701);
                    }
                });
    }

    /** 获取答题 */
    public void fetchAnswer(ResultCallback callback) {
        HttpRequest request = HttpRequest.of(ChickConfig.getServerUrl(), "game/chick/chick-answer/chick-answer");

        // Parsed into AnswerBean; no parameters are sent to chick-answer.
        HttpRequest.JsonCallback jsonCallback = new HttpRequest.JsonCallback<AnswerBean>(AnswerBean.class) {
            @Override
            public void onSuccess(AnswerBean result) {
                // Base-class handling runs before the caller sees the AnswerBean.
                super.onSuccess(result);
                unusedVoid(3161112510438875109L, true, false);
                if (callback != null) {
                    callback.onSuccess(result);
                }
            }

            public static String unusedString(boolean value1, double value2, String value3, String value4) {
                return "nyjy";
            }

            public static void unusedVoid(long value1, boolean value2, boolean value3) {
                // 不影响主逻辑
            }

            public static int unusedInt(float value1, long value2, int value3) {
                return 1123351556;
            }

            @Override
            public void onError(String errorMsg) {
                if (callback != null) {
                    callback.error(-1, errorMsg);
                }
                unusedVoid(-735624514195483622L, false, false);
            }
        };

        getScale(-1234885891032901629L, 0.45296837257225453);
        request.execute(jsonCallback);
    }

    /** 新人首次操作 */
    public void doNewComerFirst(String adCode, Integer tadc, Integer adType, String cpm, ResultCallback callback) {
        // Sends the same four ad fields as reportWithdrawCpm, but to np-do-first on the
        // ChickConfig.getServerUrl base, and decodes the reply as NewComerResultBean.
        HttpRequest request = HttpRequest.ofSync(ChickConfig.getServerUrl(), "game/chick/np-do-first/np-do-first");

        getCode(-1899026620, true);

        request.addParam("adCode", adCode)
                .addParam("tadc", tadc)
                .addParam("adType", adType)
                .addParam("cpm", cpm)
                // 请求回调
                .execute(new HttpRequest.JsonCallback<NewComerResultBean>(NewComerResultBean.class) {
                    @Override
                    public void onSuccess(NewComerResultBean result) {
                        if (callback != null) {
                            callback.onSuccess(result);
                        }
                        unusedString(0.1871705F);
                        super.onSuccess(result);
                    }

                    public static float unusedFloat(boolean value1, long value2, double value3, String value4) {
                        return 0.87089765F;
                    }

                    public static int unusedInt(float value1, String value2) {
                        return 144056346;
                    }

                    public static String unusedString(float value) {
                        return "ltgdq";
                    }

                    @Override
                    public void onError(String errorMsg) {
                        if (callback != null) {
                            callback.error(-1, errorMsg);
                        }
                        unusedInt(0.15337318F, "ipavxsi");
                    }
                });

        getCode(260546391, true);
    }

    /** 获取用户信息 */
    public void fetchUser(ResultCallback callback) {
        // Uses TextUtil.getFallbackText as the base URL and v1/getuser as the path, a different
        // base source from the game endpoints; the reply becomes UserInfo.
        HttpRequest.of(TextUtil.getFallbackText(), "v1/getuser")
                .execute(new HttpRequest.JsonCallback<UserInfo>(UserInfo.class) {
                    @Override
                    public void onSuccess(UserInfo result) {
                        if (callback != null) {
                            callback.onSuccess(result);
                        }
                        unusedLong(0.12631428F, 2064705785, "xdpb", 0.00088870525F);
                    }

                    public static long unusedLong(float weight, int timestamp, String label, float score) {
                        return -7639693034361691653L;
                    }

                    @Override
                    public void onError(String errorMsg) {
                        if (callback != null) {
                            callback.error(-1, errorMsg);
                        }
                        unusedLong(0.841918F, 1564289666, "rif", 0.60094523F);
                    }
                });
        checkParams("rxhrbpw", -1779251728085331694L, -5212351039452260929L);
    }

    /** 获取小鸡任务 */
    public void fetchChickMission(ResultCallback callback) {
        // dv is set to "2" below, and the reply decodes to MissionBean.
        HttpRequest request = HttpRequest.of(ChickConfig.getServerUrl(), "game/chick/chick-mission/chick-mission");

        getScale(-59214712243663814L, 0.18568746217488308);

        request.addParam("dv", "2")
                // 请求回调
                .execute(new HttpRequest.JsonCallback<MissionBean>(MissionBean.class) {
                    @Override
                    public void onSuccess(MissionBean result) {
                        if (callback != null) {
                            callback.onSuccess(result);
                        }
                        unusedInt(-1647925416, 0.70763F);
                    }

                    public static int unusedInt(int value1, float value2) {
                        return 329729825;
                    }

                    public static int unusedInt(int value1, double value2, float value3) {
                        return -1326962603;
                    }

                    @Override
                    public void onError(String errorMsg) {
                        if (callback != null) {
                            callback.error(-1, errorMsg);
                        }
                        unusedInt(-883278566, 0.20959379707378256, 0.8613569F);
                    }

                    public static long unusedLong(double value1, String value2) {
                        return 636474012102119715L;
                    }

                    public static double unusedDouble(long value1, String value2, String value3) {
                        return 0.7525495945066143;
                    }
                });

        getCode(-1601665273, false);
    }

    /** 获取红包任务 */
    public void fetchHongBaoMission(ResultCallback callback) {
        // Decodes into the same MissionBean type as fetchChickMission but calls the hong-bao
        // mission path and sends no dv parameter.
        HttpRequest request = HttpRequest.of(ChickConfig.getServerUrl(), "game/chick/chick-hong-bao-mission/chick-hong-bao-mission");

        getCode(-139739381, true);

        // 请求回调
        HttpRequest.JsonCallback jsonCallback = new HttpRequest.JsonCallback<MissionBean>(MissionBean.class) {
            @Override
            public void onSuccess(MissionBean result) {
                if (callback != null) {
                    callback.onSuccess(result);
                }
                super.onSuccess(result);
                unusedString("tvmlcrom");
            }

            public static String unusedString(String value) {
                return "dbk";
            }

            public static double unusedDouble(double value1, long value2, double value3) {
                return 0.1274805033658747;
            }

            public static String unusedString() {
                return "xmynoxlsy";
            }

            @Override
            public void onError(String errorMsg) {
                if (callback != null) {
                    callback.error(-1, errorMsg);
                }
                unusedDouble(0.3308210849932893, 1655637285318500670L, 0.6257054818583445);
            }

            public static float unusedFloat() {
                return 0.11682314F;
            }

            public static void unusedVoid() {
                // 不影响主逻辑
            }
        };

        getCode(-749359359, false);
        request.execute(jsonCallback);
    }

    /** 新人配置信息 */
    public void fetchNpSetting(ResultCallback callback) {
        // Newcomer settings are read from np-setting and decoded as HomeSettings.
        HttpRequest request = HttpRequest.of(ChickConfig.getServerUrl(), "game/chick/np-setting/np-setting");

        checkParams("yecmwlauw", 1504964971313874045L, 7663749543100535833L);

        HttpRequest.JsonCallback jsonCallback = new HttpRequest.JsonCallback<HomeSettings>(HomeSettings.class) {
            @Override
            public void onSuccess(HomeSettings settings) {
                // A null settings object reaches neither onSuccess nor error, so the caller gets
                // no callback at all in that case; only a non-null result is forwarded.
                if (settings != null && callback != null) {
                    callback.onSuccess(settings);
                }
                // Runs for null and non-null settings alike, after any forwarding to the caller.
                super.onSuccess(settings);
            }

            public static float unusedFloat(double value1, long value2) {
                return 0.17833132F;
            }

            public static void unusedVoid(String value1, double value2) {
                // 不影响主逻辑
            }

            @Override
            public void onError(String errorMsg) {
                if (callback != null) {
                    callback.error(-1, errorMsg);
                }
                unusedVoid("ctkqn", 0.711075715364636);
            }
        };

        request.execute(jsonCallback);

        getCode(-1183348488, true);
    }

    /** 设置会员标记 */
    public void setMemberFlag(String type, String value) {
        // 主逻辑：
        // 1. 参数验证
        if (TextUtils.isEmpty(type)) {
            // An empty or null type stops here, before any request is built, and nothing reports
            // the skip because this method takes no callback.
            return;
        }
        // 2. 构建并发送请求
        HttpRequest request = HttpRequest.ofSync(TextUtil.buildPrefixText(), "Home/SetMemberFlag");

        getScale(-4679638860005093968L, 0.919712044394557);

        // The type parameter is always the constant 1; the caller's type and value travel together
        // in value as "type|value", with an empty or null value sent as an empty string. For
        // example, type "vip" with value null gives "vip|". The JsonCallback overrides neither
        // onSuccess nor onError, so the reply is left to the base class and nothing reaches the
        // caller.
        request.addParam("type", 1)
                .addParam("value", String.format("%s|%s",
                        TextUtils.isEmpty(type) ? "" : type,
                        TextUtils.isEmpty(value) ? "" : value))
                .execute(new HttpRequest.JsonCallback<org.json.JSONObject>(org.json.JSONObject.class) {
                    public static void unusedVoid() {
                        // 不影响主逻辑
                    }

                    public static boolean unusedBoolean(boolean value1, boolean value2, float value3) {
                        return true;
                    }
                });
    }

    public static float getScale(long timestamp, double value) {
        return 0.2736253F;
    }

    public static boolean checkParams(String label, long value1, long value2) {
        return true;
    }

    public static int getCode(int code, boolean flag) {
        return 1390800247;
    }
}
