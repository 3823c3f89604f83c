/*
 * Connects CardReadingFragment to the annotation framework. onCreate registers this class as the
 * view listener and looks up the NfcManager. onCreateView inflates the layout, and onViewCreated
 * triggers onViewChanged, which binds the four views and calls initView. The UI methods are
 * overridden to post their parent bodies to the main thread, and checkNFC to run on
 * BackgroundExecutor. FragmentBuilder_ creates instances and sets their arguments.
 */
package com.renletia.emt.fragments;

import android.content.Context;
import android.nfc.NfcManager;
import android.nfc.Tag;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.renletia.emt.R;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CardReadingFragment_
    extends CardReadingFragment
    implements HasViews, OnViewChangedListener
{

    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Installs this fragment's notifier while init_ runs, so the listener registers with it,
        // then restores the previous notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, so view lookups outside that
        // window yield null.
        View view = contentView_;
        if (view == null) {
            return null;
        }
        return ((T) view.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Falls back to inflating fragment_card_reading when the superclass supplies no view.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_card_reading, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the content view and all four view fields, which is why hideLoading checks for
        // null.
        contentView_ = null;
        cardReadMessage = null;
        cardReadImage = null;
        loadingProgress = null;
        activityBar = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        nfcManager = ((NfcManager) getActivity().getSystemService(Context.NFC_SERVICE));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged on the registered listener, which binds the views and then runs
        // initView.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static CardReadingFragment_ .FragmentBuilder_ builder() {
        return new CardReadingFragment_ .FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        cardReadMessage = ((TextView) hasViews.internalFindViewById(R.id.card_read_message));
        cardReadImage = ((ImageView) hasViews.internalFindViewById(R.id.card_read_image));
        loadingProgress = ((ProgressBar) hasViews.internalFindViewById(R.id.loading_progress));
        activityBar = ((ProgressBar) hasViews.internalFindViewById(R.id.activity_bar));
        initView();
    }

    @Override
    void showResults(final String extracDataFromCard) {
        // Queues the parent body on the main thread with no delay, so background threads such as
        // checkNFC's can call it.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                CardReadingFragment_ .super.showResults(extracDataFromCard);
            }
        }, 0L);
    }

    @Override
    void updateCommandsLeft(final int commandsLeft, final int totalCommands) {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                CardReadingFragment_ .super.updateCommandsLeft(commandsLeft, totalCommands);
            }
        }, 0L);
    }

    @Override
    void updateMessage(final int stringRes) {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                CardReadingFragment_ .super.updateMessage(stringRes);
            }
        }, 0L);
    }

    @Override
    void showError(final int messageResId) {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                CardReadingFragment_ .super.showError(messageResId);
            }
        }, 0L);
    }

    @Override
    void showLoading() {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                CardReadingFragment_ .super.showLoading();
            }
        }, 0L);
    }

    @Override
    void hideLoading() {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                CardReadingFragment_ .super.hideLoading();
            }
        }, 0L);
    }

    @Override
    void checkNFC(final String detectedCard, final Tag tag) {
        // Runs the parent checkNFC on a background thread with an empty id and serial and no
        // delay; any Throwable goes to the default uncaught-exception handler.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    CardReadingFragment_ .super.checkNFC(detectedCard, tag);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, CardReadingFragment>
    {


        @Override
        public CardReadingFragment build() {
            CardReadingFragment_ fragment_ = new CardReadingFragment_();
            // Copies the arguments collected by the builder onto the new fragment.
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
