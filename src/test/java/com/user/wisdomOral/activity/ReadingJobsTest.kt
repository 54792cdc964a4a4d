/*
 * Checks the article reader and the followed-author list against stubs/server/data.json while
 * signed in. The reader is reached two ways: from the home tab's article list, or from an outside
 * ACTION_VIEW link that the package manager resolves to NavigationActivity. Robolectric's WebView
 * only records what it was told to load, so page() fetches that URL over real HTTP with the same
 * token header and returns both the URL and the body. The last test follows two authors through
 * the API, opens and leaves a reader, and then expects Mine's follow list to hold exactly those
 * two names, once each.
 */
package com.user.wisdomOral.activity

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.user.wisdomOral.support.AppSession
import org.junit.Rule
import org.robolectric.RuntimeEnvironment
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.JsonParser
import com.user.wisdomOral.R
import com.user.wisdomOral.fragment.ArticleHomeFragment
import com.user.wisdomOral.fragment.ArticleListFragment
import com.user.wisdomOral.fragment.AuthorListFragment
import com.user.wisdomOral.fragment.HomeFragment
import com.user.wisdomOral.fragment.MineFragment
import com.user.wisdomOral.support.startOn
import com.user.wisdomOral.support.tap
import com.user.wisdomOral.support.shownTexts
import com.user.wisdomOral.support.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

/** Reading articles (from the list, from a link) and the followed authors, signed in, on the data file. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class ReadingJobsTest {
    @get:Rule
    val session = AppSession()
    private val backend get() = session.backend
    private val api get() = session.api
    private val screens get() = session.screens
    /**
     * The path is relative, so it resolves against the test's working directory; the file is
     * parsed once per test instance.
     */
    private val data = JsonParser.parseString(File("stubs/server/data.json").readText()).asJsonObject

    /**
     * first() throws NoSuchElementException when no article in the data file has that id.
     */
    private fun article(id: String) = data["articles"].asJsonArray.map { it.asJsonObject }.first { it["id"].asString == id }

    /** The page the reader's web view loaded, fetched as the web view does (with the token header). */
    private fun BrowserActivity.page(): Pair<String, String> {
        val web = shadowOf(findViewById<WebView>(R.id.webView))
        // The token header is copied from the headers passed along with loadUrl, so the server
        // sees the same signed-in request the app made.
        val request = HttpRequest.newBuilder(URI.create(web.lastLoadedUrl)).header("token", web.lastAdditionalHttpHeaders["token"]).build()
        return web.lastLoadedUrl to HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body()
    }

    /** A link to article [id] from outside the app, as the system hands it to the app. */
    private fun openLink(id: String): BrowserActivity {
        // CATEGORY_BROWSABLE is added because a link opened from outside carries it, and the
        // manifest filter must match with it present.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/article?id=$id")).addCategory(Intent.CATEGORY_BROWSABLE)
        // Resolving through the package manager proves the manifest routes this link to
        // NavigationActivity; the !! fails the test if nothing matches.
        val target = RuntimeEnvironment.getApplication().packageManager.resolveActivity(link, 0)!!.activityInfo
        assertEquals(NavigationActivity::class.java.name, target.name)
        // setClassName turns the link into an explicit intent for the resolved activity, keeping
        // its data Uri for the app to read the id from.
        screens.open(NavigationActivity::class.java, link.setClassName(target.packageName, target.name))
        return screens.follow(BrowserActivity::class.java)
    }

    @Test
    fun theReaderShowsTheArticlesTextFromTheDataFile() {
        val a = article("5001")
        val home = screens.startOn<HomeFragment>(R.id.navigation_home)
        // Page 1 of the home pager is the article home fragment, whose child fragments hold the
        // article lists.
        home.requireView().findViewById<ViewPager2>(R.id.viewPager).currentItem = 1
        val pages = home.requireActivity().supportFragmentManager
        waitFor { pages.fragments.any { it is ArticleHomeFragment && it.isResumed } }
        val articles = pages.fragments.first { it is ArticleHomeFragment }.childFragmentManager
        // Several list fragments can exist inside the pager. Only the resumed one is the tab on
        // screen, so it must also show the article's title before a row is clicked.
        waitFor { articles.fragments.any { it is ArticleListFragment && it.isResumed && it.requireView().shownTexts().contains(a["title"].asString) } }
        val list = articles.fragments.first { it is ArticleListFragment && it.isResumed }.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        (0 until list.childCount).map { list.getChildAt(it) }.first { it.shownTexts().contains(a["title"].asString) }.performClick()

        val (url, page) = screens.follow(BrowserActivity::class.java).page()
        // For article 5001 the reader loads the server's base URL plus
        // oral/oral-app-health/article/page/5001/1/detail.
        assertEquals(backend.server.url + "oral/oral-app-health/article/page/5001/1/detail", url)
        // The served page must carry the article's title as the HTML <title> and its full content
        // text.
        assertTrue(page.contains("<title>${a["title"].asString}</title>"))
        assertTrue(page.contains(a["content"].asString))
    }

    @Test
    fun anArticleLinkOpensTheReaderOnThatArticle() {
        val reader = openLink("5002")
        val (url, page) = reader.page()
        assertEquals(backend.server.url + "oral/oral-app-health/article/page/5002/1/detail", url)
        assertTrue(page.contains(article("5002")["content"].asString))
        // the article's details load too: its share button shows
        waitFor { reader.findViewById<View>(R.id.ivMore).visibility == View.VISIBLE }
    }

    @Test
    fun followedAuthorsAreListedOnceAfterReading() {
        val authors = data["authors"].asJsonArray.map { it.asJsonObject }.take(2)
        // Both authors are followed on the server before the app opens, so the list can only learn
        // of them by loading.
        for (author in authors) api.call("POST", "author/${author["id"].asLong}/focus")
        // leaving the reader tells the follow counters to refresh
        val reader = openLink("5001")
        // ivMore turns visible once the article's details have loaded. Waiting for it means the
        // reader has finished loading when it is closed.
        waitFor { reader.findViewById<View>(R.id.ivMore).visibility == View.VISIBLE }
        screens.close(reader)

        val mine = screens.startOn<MineFragment>(R.id.navigation_mine)
        mine.tap(R.id.llFollow)
        val list = screens.follow(AuthorListActivity::class.java)
        val fragment = list.supportFragmentManager.fragments.first { it is AuthorListFragment } as AuthorListFragment
        // Waits only until at least as many rows as followed authors are present; extra rows are
        // left for the check below.
        waitFor { fragment.mAdapter.data.size >= authors.size }
        // Each of the 20 passes calls waitFor with a condition that is already true and then
        // sleeps 50 ms. That gives about one second for a second load of the list to arrive before
        // the comparison.
        repeat(20) { waitFor { true }; Thread.sleep(50) }
        // Comparing sorted name lists fails on a duplicate row, because the lists would then
        // differ in length.
        assertEquals(authors.map { it["name"].asString }.sorted(), fragment.mAdapter.data.map { it.name }.sorted())
    }
}
