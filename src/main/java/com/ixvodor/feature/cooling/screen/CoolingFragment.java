/*
 * Drives a cooling screen through its animations and then hands a result description to the
 * hosting activity. initParam reads coolNum and bestState from the arguments. initData binds the
 * views and either plays the cooling animation or, when bestState is true, jumps straight to the
 * finish sequence. The finish sequence swaps panels, plays a result animation and shows the
 * complete panel after 1.5 seconds. When the result animation ends, it reports an event and posts
 * runEndActions, which sets animationFinished and routes the arguments to the host. The
 * animationFinished flag, shared by the listeners, gates the back button.
 */
package com.ixvodor.feature.cooling.screen;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.bindings.databinding.layout.views.CoolingBinding;
import com.cleandata.manager.storage.CleanManager;
import com.appresources.common.res.AppResources;
import com.adsupport.clean.api.callback.CleanCallback;
import com.adsupport.clean.api.callback.AdContainer;
import com.analytics.tags.report.event.CleanTagReporter;
import com.basecomponents.ui.fragment.clean.base.BaseCleanFragment;

public class CoolingFragment extends BaseCleanFragment<CoolingBinding> {
    private LottieAnimationView resultAnimView;
    private LottieAnimationView coolingAnimView;
    public static final String TAG = CoolingFragment.class.getName();
    private LottieAnimationView starsAnimView;
    private AdContainer adContainer;
    private int coolNum;

    public CoolingFragment() {
    }

    public CoolingFragment(CleanCallback cleanCallback) {
        super(cleanCallback);
    }

    @Override
    public int initContentView(LayoutInflater layoutInflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return AppResources.layout.apwfld_ldr;
    }

    @Override
    public void initData() {
        this.coolingAnimView = binding.coolingAnimation;
        idleWaitOne();

        this.resultAnimView = binding.resultAnimation;
        getTitleClassName();
        this.starsAnimView = binding.starsAnimation;
        this.adContainer = binding.adContainer;
        idleWaitThree();

        // bestState comes from initParam. When it is true, the cooling animation and its ad are
        // skipped entirely and only the result sequence runs.
        if (bestState) {
            startFinishSequence();
        } else {
            playCoolingAnimation();
        }
    }

    @Override
    public void initParam() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Missing keys default to 0 and false. With no arguments bundle at all, both fields
            // keep whatever values they already held.
            this.coolNum = bundle.getInt("extra_cpu_cool_num", 0);
            bestState = bundle.getBoolean("is_best_state", false);
        }
    }

    @Override
    public boolean onBackPressed() {
        // Returns false with a toast while animationFinished is false, and true once runEndActions
        // has set it.
        if (!animationFinished) {
            Toast.makeText(getContext(), AppResources.string.clean_anim_back_tip, Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    // 播放制冷动画
    private void playCoolingAnimation() {
        this.coolingAnimView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Paths are relative to the assets folder. The images folder must match the JSON file so
        // the animation's image references resolve.
        this.coolingAnimView.setAnimation("cooling/data.json");
        this.coolingAnimView.setImageAssetsFolder("cooling/images");

        // 添加动画监听器
        this.coolingAnimView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Clearing the flag here blocks back presses for as long as the cooling and result
                // animations run.
                CoolingFragment.this.animationFinished = false;
                CleanCallback callback = CoolingFragment.this.callback;
                if (callback != null) {
                    callback.onAnimationStart();
                }

                // The ad is shown only while the activity is alive, using the ad container, 0 and
                // coolNum as arguments.
                if (CoolingFragment.this.getActivity() != null &&
                        !CoolingFragment.this.getActivity().isFinishing()) {
                    CoolingFragment.this.showAd(CoolingFragment.this.adContainer, 0, CoolingFragment.this.coolNum);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // If the activity is gone or finishing by now, the result sequence never starts
                // and animationFinished stays false.
                if (CoolingFragment.this.getActivity() != null &&
                        !CoolingFragment.this.getActivity().isFinishing()) {
                    CoolingFragment.this.startFinishSequence();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // Stub implementation
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                // Stub implementation
            }
        });

        this.coolingAnimView.playAnimation();
    }

    // 开始结果流
    private void startFinishSequence() {
        // The runnable runs on the main looper 1500 ms after the result animation starts.
        // showCompletePanel checks the activity again because it may have finished during the
        // delay.
        new Handler(Looper.getMainLooper())
                .postDelayed(() -> showCompletePanel(), 1500);
        startResultAnimation();
    }

    // 显示完成面板
    private void showCompletePanel() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            binding.completePanel
                    .setVisibility(View.VISIBLE);
        }
    }

    // 开始结果动画
    private void startResultAnimation() {
        binding.coolingPanel
                .setVisibility(View.GONE);
        binding.resultPanel
                .setVisibility(View.VISIBLE);

        // bestState picks the continuous-cleaning animation, and otherwise the process-result one.
        // The image folder is chosen by the same condition so the two stay paired.
        String animationFile = bestState
                ? "continuous_cleaning/data.json"
                : "process_result/data.json";
        String imageFolder = bestState
                ? "continuous_cleaning/images"
                : "process_result/images";

        this.resultAnimView.setAnimation(animationFile);
        this.resultAnimView.setImageAssetsFolder(imageFolder);

        // 添加结果动画监听器
        this.resultAnimView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                CoolingFragment.this.animationFinished = false;
                // Only bestState fires onAnimationStart here. In the other path, the cooling
                // animation's start listener has already fired it.
                if (CoolingFragment.this.bestState) {
                    CleanCallback callback = CoolingFragment.this.callback;
                    if (callback != null) {
                        callback.onAnimationStart();
                    }
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (CoolingFragment.this.getActivity() != null &&
                        !CoolingFragment.this.getActivity().isFinishing()) {
                    // 非最佳状态处理
                    if (!CoolingFragment.this.bestState) {
                        CoolingFragment.this.starsAnimView
                                .setVisibility(View.VISIBLE);
                        CoolingFragment.this.starsAnimView
                                .setAnimation("stars/data.json");
                        CoolingFragment.this.starsAnimView
                                .setImageAssetsFolder("stars/images");
                        // In the non-best path the stars animation loops indefinitely behind the
                        // result panel.
                        CoolingFragment.this.starsAnimView
                                .setRepeatCount(ValueAnimator.INFINITE);
                        CoolingFragment.this.starsAnimView
                                .playAnimation();
                    }

                    // 上报事件
                    CleanTagReporter.onTagMap(CoolingFragment.this.getContext(), 622003, "8",
                            CoolingFragment.this.getArguments()
                                    .getBoolean("extra_from_in_app"));

                    // 延迟处理结束动作
                    new Handler(Looper.myLooper())
                            .postDelayed(() -> runEndActions(), 0);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // Stub implementation
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                // Stub implementation
            }

            // 结束动作处理
            private void runEndActions() {
                CleanCallback callback = CoolingFragment.this.callback;
                if (callback != null) {
                    callback.onAnimationEnd(CoolingFragment.this.getActivity(), "cup_cool_type");
                }

                // The flag is set before navigating, so back presses are accepted from now on.
                CoolingFragment.this.animationFinished = true;
                CoolingFragment.this.finishAnimation(CoolingFragment.this.resultAnimView);

                // Navigation happens only when the live activity implements ResultHost. Otherwise
                // only the callback and finishAnimation run.
                if (CoolingFragment.this.getActivity() != null &&
                        !CoolingFragment.this.getActivity().isFinishing() &&
                        CoolingFragment.this.getActivity() instanceof ResultHost) {

                    // The fragment's own arguments bundle is modified in place and passed on with
                    // extra_result_desc added.
                    Bundle args = CoolingFragment.this.getArguments();

                    if (CoolingFragment.this.bestState) {
                        args.putString("extra_result_desc",
                                CoolingFragment.this.getResources()
                                        .getString(AppResources.string
                                        .label_base_state));
                    } else {
                        // In the non-best path the CPU clean time is saved and coolNum is turned
                        // into a string for the format. For example, 3 becomes "3".
                        CleanManager.getInstance(CoolingFragment.this.getContext())
                                .getCleanTimePreferences()
                                .saveCleanCpuTime();
                        args.putString("extra_result_desc",
                                CoolingFragment.this.getResources()
                                        .getString(AppResources.string
                                                .result_fever_problem_1,
                                        "" + CoolingFragment.this.coolNum));
                    }

                    ResultHost host = (ResultHost) CoolingFragment.this.getActivity();
                    // A full-video ad from the host takes precedence. Without one, the result
                    // fragment is shown directly with the same arguments.
                    if (host.getFullVideoAd() != null) {
                        host.onShowFullVideoAd(args, host.getFullVideoAd());
                    } else {
                        host.onShowResultFragment(args);
                    }
                }
            }
        });

        // 启动结果动画
        this.resultAnimView.playAnimation();
    }

    // 返回类名重复拼接后的结果
    private String getDoubledClassName() {
        String className = getClass().getSimpleName();
        return className.isEmpty() ? className : className + className;
    }

    // 无实际功能
    private void idleWaitOne() {
        for (int k = 0; k < 60; k++) {
        }
    }

    // 无实际功能
    private void idleWaitTwo() {
        for (int m = 0; m < 99; m++) {
        }
    }

    // 无实际功能
    public void warmUp() {
        for (int i = 0; i < 55; i++) {
        }
        getDoubledClassName();
    }

    // 无实际功能
    public void idleWaitThree() {
        for (int j = 0; j < 86; j++) {
        }
    }

    // 返回类名重复拼接后的结果
    public String refreshTitle() {
        getTitleClassName();
        return getClass().getSimpleName().isEmpty() ?
                getClass().getSimpleName() :
                getClass().getSimpleName() + getClass().getSimpleName();
    }

    // 返回类名重复拼接后的结果
    public String getTitleClassName() {
        String className = getClass().getSimpleName();
        return className.isEmpty() ? className : className + className;
    }
}
