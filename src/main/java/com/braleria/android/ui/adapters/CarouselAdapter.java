/*
 * Pages a carousel of Result items, choosing each page's layout from the item's role: a tappable
 * post, a two-way vote, or a cricket score card. instantiateItem builds a page, adds it to the
 * pager container and returns the View itself as the page key; destroyItem removes that same View.
 * A vote choice is stored in shared preferences under the item's id and reapplied whenever the
 * voting page is rebuilt. Every click and the single-item case go to one
 * CarouselItemClickListener, which must be set before the pager creates pages.
 */
package com.braleria.android.ui.adapters;

import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.braleria.android.data.network.models.postlisting.Responses.Result;
import com.braleria.android.databinding.CarouselItemBinding;
import com.braleria.android.databinding.CarouselItemVotingBinding;
import com.braleria.android.databinding.LiveCricketScoreCardBinding;
import com.braleria.android.utils.BindingUtils;
import com.braleria.android.utils.SharedPrefsUtils;

import java.util.List;

public class CarouselAdapter extends PagerAdapter {

    /**
     * Backing list indexed by pager position; getCount and instantiateItem both read it.
     */
    private List<Result> results;
    private CarouselItemClickListener listener;
    private SharedPrefsUtils sharedPrefsUtils = new SharedPrefsUtils();

    public CarouselAdapter(List<Result> results) {
        this.results = results;
    }

    public void setListener(CarouselItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return results.size();
    }

    /**
     * Replaces the backing list. getCount and later page builds read the new list.
     */
    public  void setItems(List<Result> rl){this.results = rl;}

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Works because instantiateItem returns the page View itself as the key, so identity
        // comparison is enough.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // With one item in the list, the listener is told on every page build, not just once. A
        // null listener throws here.
        View pageView = null;
        if(results.size() == 1){
            listener.onSingleItemInCarousel();
        }
        // For example, a result at position 2 with role 1 builds a voting page; role 5 falls
        // through to a post page.
        final Result result  = results.get(position);
        // Role 0 is a post, 1 is a two-way vote, 2 is a cricket score card. Any other role shows
        // as a post.
        if (result.getRole() == 0) {
            pageView = getPostView(result, container, position);
        } else if (result.getRole() == 1) {
            pageView = getVotingView(result, container);
        } else if(result.getRole() == 2){
            pageView = getSportsScoreCardView(result, container, position);
        } else {
            pageView = getPostView(result, container, position);
        }

        // The page is attached here, not in the builders, which inflate with attachToRoot false.
        container.addView(pageView);

        return pageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the View returned by instantiateItem, so the cast holds.
        container.removeView((View) object);

    }

    /**
     * Builds a two-participant vote page from participants 0 and 1, restores any earlier choice
     * from preferences, then wires the buttons. After either vote both buttons are hidden, so a
     * page takes at most one vote until it is rebuilt.
     */
    public View getVotingView(final Result result, final ViewGroup parentGroup) {
        final CarouselItemVotingBinding binding = CarouselItemVotingBinding.inflate(LayoutInflater.from(parentGroup.getContext()), parentGroup, false);
        final LinearLayout carouselItemVotingContainer = binding.carouselItemVotingContainer;

        binding.votingTitle.setText(result.getTitle());

        final ImageView itemOneImage = binding.itemOneImage;
        final ImageView itemTwoImage = binding.itemTwoImage;

        // A missing participant or a failing image load is caught so the rest of the page still
        // binds.
        try {
            BindingUtils.setImageUrl(itemOneImage, result.getParticipants().get(0).getPhoto());
            BindingUtils.setImageUrl(itemTwoImage, result.getParticipants().get(1).getPhoto());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // These tags travel to the listener as the voteId argument and identify which side was
        // tapped.
        binding.itemOneButton.setTag("VOTE_FIRST");
        binding.itemTwoButton.setTag("VOTE_SECOND");


        // The preference key is the result id, so each vote item keeps its own remembered choice.
        String storedChoice= sharedPrefsUtils.getStringPreference(parentGroup.getContext(), result.getId());


        if(storedChoice != null && storedChoice.equals("itemOneSelected")){
            updateViewOne(binding, result);
        }else if(storedChoice != null && storedChoice.equals("itemTwoSelected")){
            updateViewTwo(binding,result);
        }


        // Order on tap: notify the listener, switch the page to results, then persist the choice
        // so a rebuilt page shows results too.
        binding.itemOneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCarouselVotingItemClicked(
                        (String) binding.itemOneButton.getTag(),
                        result.getParticipants().get(0).getId(),
                        result);
                updateViewOne(binding, result);
                sharedPrefsUtils.setStringPreference(parentGroup.getContext(), result.getId(), "itemOneSelected");
            }
        });

        binding.itemTwoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCarouselVotingItemClicked((String) binding.itemTwoButton.getTag(),
                        result.getParticipants().get(1).getId(), result);
                updateViewTwo(binding, result);
                 sharedPrefsUtils.setStringPreference(parentGroup.getContext(), result.getId(), "itemTwoSelected");
            }
        });


        binding.shareVoteResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onVotingResultShareClicked();
            }
        });

        return carouselItemVotingContainer;
    }

    /**
     * Post page: thumbnail, title and a tap handler. The title comes from results.get(pos), the
     * same item as result, because pos indexes that list.
     */
    private View getPostView(final Result result, ViewGroup parentGroup, final int pos) {
        final CarouselItemBinding binding = CarouselItemBinding.inflate(LayoutInflater.from(parentGroup.getContext()), parentGroup, false);
        final LinearLayout carouselItemLinearLayout = binding.carouselItemLinearLayout;
        final ImageView imageView = binding.imageView;
        try {
            // A thumbnail failure is only logged, leaving the image empty while the title still
            // shows.
            BindingUtils.setImageUrl(imageView, result.getCarouselThumbnail());
        }catch (Exception e){
            Log.d("hello", String.valueOf(e.getMessage()));
        }

        binding.carouselTextView.setText(results.get(pos).getTitle());
        carouselItemLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the tapped post id together with the whole carousel list to the listener.
                listener.onCarouselItemClicked(result.getId(), results);

            }
        });
        return carouselItemLinearLayout;
    }

    /**
     * Score card page. There is no guard, so the result must have a match with both teams set, or
     * these calls throw.
     */
    private View getSportsScoreCardView(final Result result, ViewGroup parentGroup, final int pos){

        final LiveCricketScoreCardBinding binding = LiveCricketScoreCardBinding.inflate(LayoutInflater.from(parentGroup.getContext()), parentGroup, false);
        final CardView cardView = binding.sportsCardView;

        binding.matchName.setText(result.getMatch().getName());
        binding.stadiumRecent.setText(result.getMatch().getVenue());
        binding.matchCommentry.setText(result.getMatch().getCommentary());
        binding.snTeam1Recent.setText(result.getMatch().getTeam1().getName());
        binding.scoreTeam1Recent.setText(result.getMatch().getTeam1Score());
        binding.snTeam2Recent.setText(result.getMatch().getTeam2().getName());
        binding.scoreTeam2Recent.setText(result.getMatch().getTeam2Score());
        binding.seriesNameRecent.setText(result.getMatch().getTournament());

        BindingUtils.setImageUrl(binding.teamLogo1Recent, result.getMatch().getTeam1().getLogo());
        BindingUtils.setImageUrl(binding.teamLogo2Recent, result.getMatch().getTeam2().getLogo());
        return cardView;

    }


    /**
     * Result state after choosing the first participant: its selected tint and the other side's
     * not-selected tint show, both buttons hide, and both counts show. The chosen side's count is
     * parsed and incremented, so a stored "41" displays as 42. A count that is not an integer
     * string throws NumberFormatException.
     */
    private void updateViewOne(CarouselItemVotingBinding binding, Result result){

        binding.itemOneTintSelected.setVisibility(View.VISIBLE);
        binding.itemTwoTintNotSelected.setVisibility(View.VISIBLE);
        binding.itemOneButton.setVisibility(View.GONE);
        binding.itemTwoButton.setVisibility(View.GONE);
        binding.itemOneResult.setVisibility(View.VISIBLE);
        binding.itemTwoResult.setVisibility(View.GONE);
        String itemOneResult =  (Integer.parseInt(result.getParticipants().get(0).getVote_count())+1)+ " वोट";
        binding.itemOneResult.setVisibility(View.VISIBLE);
        binding.itemOneResult.setText(itemOneResult);

        // The other side's count is shown as stored, without parsing.
        String itemTwoResult =  (result.getParticipants().get(1).getVote_count()  +" वोट");
        binding.itemTwoResult.setVisibility(View.VISIBLE);
        binding.itemTwoResult.setText(itemTwoResult);

    }


    /**
     * Mirror of updateViewOne for the second participant. Only its count gets the plus one; the
     * first participant's count stays as stored.
     */
    private void updateViewTwo(CarouselItemVotingBinding binding, Result result){

        binding.itemOneTintNotSelected.setVisibility(View.VISIBLE);
        binding.itemTwoTintSelected.setVisibility(View.VISIBLE);
        binding.itemOneButton.setVisibility(View.GONE);
        binding.itemTwoButton.setVisibility(View.GONE);
        binding.itemOneResult.setVisibility(View.GONE);
        binding.itemTwoResult.setVisibility(View.VISIBLE);
        String itemOneResult =  (result.getParticipants().get(0).getVote_count()+ " वोट");
        binding.itemOneResult.setVisibility(View.VISIBLE);
        binding.itemOneResult.setText(itemOneResult);

        String itemTwoResult =  (Integer.parseInt(result.getParticipants().get(1).getVote_count())+1  +" वोट");
        binding.itemTwoResult.setVisibility(View.VISIBLE);
        binding.itemTwoResult.setText(itemTwoResult);

    }


    /**
     * Callbacks for post taps, vote taps, the share button and the one-item carousel case.
     */
    public interface CarouselItemClickListener {
        void onCarouselItemClicked(String postId, List<Result> results);
        void onCarouselVotingItemClicked(String voteId, String participantId, Result result);
        void onVotingResultShareClicked();
        void onSingleItemInCarousel();
    }
}
