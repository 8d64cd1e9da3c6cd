/*
 * Hosts four tabs, for personal info, audit, repayment and investment records, in a ViewPager
 * bound to a TabLayout. initView creates the four child fragments each time the view is built, and
 * SectionPagerAdapter hands out those same instances by position. initData passes one
 * FinanceDetail to all four, so it must be called after onCreateView has filled the fields.
 */
package com.ralsanex.DJW.presentation.view.fragments;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsanex.DJW.R;
import com.ralsanex.DJW.model.model.wsRequestModel.FinanceDetail;

public class DetailVerticalFragmentDown extends Fragment {

    private static final int VIEW_FIRST = 0;
    private static final int VIEW_SECOND = 1;
    private static final int VIEW_THIRD = 2;
    private static final int VIEW_FOURTH = 3;

    private View mRootView;
    private TabLayout mTabLayout;
    private ViewPager mViewPager;

    private PersonalInfoFragment mPersonalInfoFragment;
    private AuditRecyclerViewFragment mAuditFragment;
    private RePaymentRecyclerViewFragment mRepaymentFragment;
    private InvestRecyclerViewFragment mInvestFragment;

    /**
     * The page selected when the pager is set up; nothing here changes it from 0.
     */
    private int mCurrentPage = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without a container, so the layout's root attributes are not applied by a
        // parent.
        mRootView = inflater.inflate(R.layout.detail_fragment_down, null);

        initView();

        return mRootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();


    }

    public void initView(){

        // Fresh child fragments each time the view is built; initData targets whichever ones are
        // current.
        mPersonalInfoFragment = new PersonalInfoFragment();
        mAuditFragment = new AuditRecyclerViewFragment();
        mRepaymentFragment = new RePaymentRecyclerViewFragment();
        mInvestFragment = new InvestRecyclerViewFragment();

        mTabLayout = (TabLayout)mRootView.findViewById(R.id.detail_fragment2_tab_layout);

        mViewPager = (ViewPager)mRootView.findViewById(R.id.detail_fragment2_pager);
        // The child FragmentManager is used because the pages are nested inside this fragment.
        mViewPager.setAdapter(new SectionPagerAdapter(getChildFragmentManager()));
        // With four pages, a limit of 4 keeps every page alive once it is created, so the data
        // pushed by initData is not lost to paging.
        mViewPager.setOffscreenPageLimit(4);
        mViewPager.setCurrentItem(mCurrentPage);
        // Tab labels come from SectionPagerAdapter.getPageTitle.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    public void initData(FinanceDetail info){

        // A null detail is ignored and the tabs keep their data.
        if (info != null){

            mPersonalInfoFragment.initData(info);

            mAuditFragment.initData(info);

            mRepaymentFragment.initData(info);

            mInvestFragment.initData(info);
        }
    }


    public class SectionPagerAdapter extends FragmentPagerAdapter {

        public SectionPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {

            Fragment fragment;

            // Positions 0 to 3 map to personal info, audit, repayment and investment; any other
            // position falls back to personal info.
            switch (position) {

                case VIEW_FIRST:

                    fragment = mPersonalInfoFragment;
                    break;
                case VIEW_SECOND:

                    fragment = mAuditFragment;
                    break;
                case VIEW_THIRD:

                    fragment = mRepaymentFragment;
                    break;
                case VIEW_FOURTH:

                    fragment = mInvestFragment;
                    break;
                default:

                    fragment = mPersonalInfoFragment;
                    break;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            // Must match the four cases handled in getItem and getPageTitle.
            return 4;
        }

        @Override
        public CharSequence getPageTitle(int position) {

            CharSequence title;

            // Titles read personal info, audit records, repayment records and investment records,
            // in the same order as getItem.
            switch (position) {

                case VIEW_FIRST:

                    title = "个人信息";
                    break;
                case VIEW_SECOND:

                    title = "审核记录";
                    break;
                case VIEW_THIRD:

                    title = "还款记录";
                    break;
                case VIEW_FOURTH:

                    title = "投资记录";
                    break;
                default:

                    title = "个人信息";
                    break;
            }

            return title;
        }
    }

}
