/*
 * Runs a three-page tutorial in a ViewPager where each page plays its own bundled video. The
 * anonymous PagerAdapter inflates the pages and tags each with its index. The page-change listener
 * uses that tag to find the selected page, load and start its video, and switch the buttons
 * between skip/next and finish. The Next button advances the pager until the last page, where it
 * closes the activity. onDestroy stops the video on any page still attached.
 */
package com.quanerex.app.screen.tutorial

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.VideoView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.quanerex.app.R
import com.quanerex.app.base.BaseActivity
import com.quanerex.app.databinding.ActivityTutorialBinding

class TutorialActivity : BaseActivity() {

    private lateinit var binding: ActivityTutorialBinding

    /**
     * Every page comes from the same layout; only the tag set below and the video chosen in
     * getVideoPath tell the pages apart.
     */
    private val pagerAdapter: PagerAdapter =
        object : PagerAdapter() {
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val view = LayoutInflater.from(this@TutorialActivity)
                    .inflate(R.layout.view_tutorial_page, null)

                // The index tag is how onPageSelected and clearVideos find a page again through
                // findViewWithTag.
                view.tag = position

                container.addView(view, 0)

                // The view itself is the page key, which is why isViewFromObject compares by
                // identity.
                return view
            }

            override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
                if (view is View) {
                    container.removeView(view)
                }
            }

            override fun getCount(): Int {
                return 3
            }

            override fun isViewFromObject(view: View, obj: Any): Boolean {
                return view === obj
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTutorialBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        init()
    }

    override fun onDestroy() {
        // Playback is stopped before super.onDestroy, while the pager's pages can still be looked
        // up.
        clearVideos()
        super.onDestroy()
    }

    private fun init() {
        val onPageChangeListener: ViewPager.OnPageChangeListener =
            object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    // Only pages the pager has instantiated can be found. If the page or its
                    // VideoView is missing, the method returns before the button labels change.
                    val page = binding.tutorialPager.findViewWithTag<View>(position) ?: return
                    val videoView = page.findViewById<VideoView>(R.id.tutorialVideoView) ?: return
                    videoView.setVideoPath(getVideoPath(position))
                    // Playback begins only once the player reports that the source is prepared.
                    videoView.setOnPreparedListener { videoView.start() }

                    // Hide skip for last page and display finish instead of next
                    if (position == pagerAdapter.count - 1) {
                        binding.tutorialNextbutton.text = getString(R.string.common_finish)
                        binding.tutorialSkipButton.visibility = View.GONE
                    } else {
                        binding.tutorialSkipButton.text = getString(R.string.common_skip)
                        binding.tutorialNextbutton.text = getString(R.string.common_next)
                        binding.tutorialSkipButton.visibility = View.VISIBLE
                    }
                }
            }
        binding.tutorialPager.addOnPageChangeListener(onPageChangeListener)
        binding.tutorialPager.adapter = pagerAdapter
        binding.tutorialTabLayout.setupWithViewPager(binding.tutorialPager)
        // Posted so it runs after the pager has laid out and created its first page. Setting the
        // adapter does not deliver onPageSelected for the starting item, so the first video and
        // button labels are set here.
        binding.tutorialPager.post {
            onPageChangeListener.onPageSelected(binding.tutorialPager.currentItem)
        }

        // Register listeners
        binding.tutorialNextbutton.setOnClickListener {
            val currentPosition = binding.tutorialPager.currentItem
            // With a count of 3, position 2 is the last page. A click there finishes the activity,
            // while a click on 0 or 1 smooth-scrolls to the next page.
            if (currentPosition == pagerAdapter.count - 1) {
                finish()
            } else {
                binding.tutorialPager.setCurrentItem(currentPosition + 1, true)
            }
        }
        binding.tutorialSkipButton.setOnClickListener { finish() }
    }

    private fun clearVideos() {
        val count = pagerAdapter.count
        for (position in 0 until count) {
            // Pages the pager has already destroyed are not found and are skipped.
            val page = binding.tutorialPager.findViewWithTag<View>(position) ?: continue
            val videoView = page.findViewById<VideoView>(R.id.tutorialVideoView) ?: continue
            with(videoView) {
                // The listeners are cleared first so that a pending prepared callback cannot call
                // start after playback is stopped.
                setOnCompletionListener(null)
                setOnPreparedListener(null)
                stopPlayback()
            }
        }
    }

    private fun getVideoPath(position: Int): String {
        // Builds an android.resource URI from the package name and a raw resource id. For example,
        // position 1 gives the package followed by the id of intro1. Any index outside 0 to 2
        // falls back to intro0.
        return "android.resource://$packageName/" + when (position) {
            0 -> R.raw.intro0
            1 -> R.raw.intro1
            2 -> R.raw.intro2
            else -> R.raw.intro0
        }
    }

    companion object {
        /**
         * The intent carries no extras; the tutorial needs no input.
         */
        fun getStartIntent(context: Context): Intent {
            return Intent(context, TutorialActivity::class.java)
        }
    }
}
