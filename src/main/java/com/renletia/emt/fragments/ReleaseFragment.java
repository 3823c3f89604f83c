/*
 * Renders one page of a three-dot sequence: an image, a text and a row of three dots with the
 * current page's dot in blue. The values travel as arguments set in newInstance, are read into
 * fields in onCreate and are applied to the views in onCreateView.
 */
package com.renletia.emt.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.renletia.emt.R;

/**
 * A simple {@link Fragment} subclass.
 */
public class ReleaseFragment extends Fragment {

    /**
     * Argument keys shared by newInstance and onCreate.
     */
    private static final String ARG_IMAGERELEASE = "ARG_IMAGERELEASE";

    private static final String ARG_TEXTRELEASE = "ARG_TEXTRELEASE";

    private static final String ARG_IMAGEDOTS = "ARG_IMAGEDOTS";

    /**
     * Image resource id; stays 0 when no arguments are present.
     */
    private int mImageRelease;

    private int mTextRelease;

    /**
     * Index of the highlighted dot; 0, 1 and 2 each light one dot, and any other value leaves all
     * three gray.
     */
    private int mImageDots;

    public ReleaseFragment()
    {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     * @return A new instance of fragment ReleaseFragment.
     */
    public static ReleaseFragment newInstance(int imageRelease, int imageDots, int textRelease)
    {
        // Parameter order is image, dot index, text, which differs from the order the fields are
        // declared in, so callers must pass the dot index second.
        ReleaseFragment fragment = new ReleaseFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_IMAGERELEASE, imageRelease);
        args.putInt(ARG_IMAGEDOTS, imageDots);
        args.putInt(ARG_TEXTRELEASE, textRelease);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Without arguments all three fields stay 0.
        if (getArguments() != null)
        {
            mImageRelease = getArguments().getInt(ARG_IMAGERELEASE);
            mTextRelease = getArguments().getInt(ARG_TEXTRELEASE);
            mImageDots = getArguments().getInt(ARG_IMAGEDOTS);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflate the layout for this fragment
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.fragment_release, container, false);

        ImageView imageView = (ImageView) rootView.findViewById(R.id.imageRelease);
        imageView.setImageResource(mImageRelease);

        TextView textView = (TextView) rootView.findViewById(R.id.textRelease);
        textView.setText(mTextRelease);

        imageView = (ImageView) rootView.findViewById(R.id.imageDots0);
        // Each dot is blue only when its index equals mImageDots; for example, 1 gives gray, blue,
        // gray.
        imageView.setImageResource(mImageDots == 0 ? R.drawable.bg_circle_blue_0072ce : R.drawable.bg_circle_gray_b1b1b1);

        imageView = (ImageView) rootView.findViewById(R.id.imageDots1);
        imageView.setImageResource(mImageDots == 1 ? R.drawable.bg_circle_blue_0072ce : R.drawable.bg_circle_gray_b1b1b1);

        imageView = (ImageView) rootView.findViewById(R.id.imageDots2);
        imageView.setImageResource(mImageDots == 2 ? R.drawable.bg_circle_blue_0072ce : R.drawable.bg_circle_gray_b1b1b1);

        return rootView;
    }
}
