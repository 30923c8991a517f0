/*
 * Dagger fills blogAdapter and viewModelFactory. getViewModel draws ProfileViewModel from
 * ViewModelProviders with that factory, and onCreate wires the view model's navigator and the
 * adapter's listener to this fragment. onViewCreated sets up the post list and then passes the
 * user id to the view model. The view model answers through the navigator methods, which switch
 * view visibility on the binding. Clicks on posts store the list in the ListHolder singleton and
 * start PlayerActivity.
 */
package com.braleria.android.ui.activities.tabcontainer.profile;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Toast;

import com.braleria.android.BR;
import com.braleria.android.R;
import com.braleria.android.data.network.models.postlisting.Responses.Result;
import com.braleria.android.data.network.models.postlisting.Responses.User;
import com.braleria.android.databinding.AuthorProfileBinding;
import com.braleria.android.ui.activities.login.LoginActivity;
import com.braleria.android.ui.activities.player.activity.PlayerActivity;
import com.braleria.android.ui.activities.tabcontainer.TabContainerActivity;
import com.braleria.android.ui.adapters.PostListAdapter;
import com.braleria.android.ui.base.BaseFragment;
import com.braleria.android.utils.AppConstants;
import com.braleria.android.utils.ListHolder;
import com.squareup.picasso.Picasso;

import java.util.List;

import javax.inject.Inject;

/**
 * Profile screen. Opened with a null user id it is the user's own profile: the login button when
 * signed out, otherwise the own data with edit and save. With an id it is that author's profile,
 * with follow, share and the author's posts.
 */
public class ProfileFragment extends BaseFragment<AuthorProfileBinding, ProfileViewModel>
        implements ProfileNavigator, PostListAdapter.BlogAdapterListener {

    /**
     * Bundle key: newInstance writes it and onViewCreated reads it.
     */
    private static final String USER_ID = "userId";

    /**
     * Package-private so the members injector can assign them directly.
     */
    @Inject
    PostListAdapter blogAdapter;
    /**
     * Passed to ViewModelProviders in getViewModel, so ProfileViewModel is built with
     * Dagger-supplied dependencies.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    /**
     * Saved in onAttach. It builds the layout manager, starts activities and is cast to
     * TabContainerActivity in onAuthorClicked.
     */
    private Context context;
    /**
     * Set in onViewCreated. Every navigator method that toggles views reads it, so none may run
     * before the view exists.
     */
    private AuthorProfileBinding binding;
    /**
     * Assigned only in getViewModel.
     */
    private ProfileViewModel mProfileViewModel;

    /**
     * @param userId the author to show, or null for the user's own profile
     */
    public static ProfileFragment newInstance(String userId) {
        // A null userId is stored as a null value, so getString returns null later and the
        // own-profile mode applies.
        Bundle args = new Bundle();
        args.putString(USER_ID, userId);
        ProfileFragment fragment = new ProfileFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ProfileViewModel getViewModel() {
        // ViewModelProviders keeps one instance per fragment, so repeated calls return the same
        // ProfileViewModel.
        mProfileViewModel = ViewModelProviders.of(this, viewModelFactory).get(ProfileViewModel.class);
        return mProfileViewModel;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.author_profile;
    }

    @Override
    public void onAttach(Context context) {
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mProfileViewModel is set only by getViewModel, so super.onCreate must already have
        // called it, or this line throws NullPointerException.
        mProfileViewModel.setNavigator(this);
        // Sends the adapter's item, carousel and author clicks to this fragment's listener
        // methods.
        blogAdapter.setListener(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = getViewDataBinding();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.blogRecyclerView.setLayoutManager(layoutManager);
        binding.blogRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // With nested scrolling off, the list does not pass nested scroll events to a scrolling
        // parent.
        binding.blogRecyclerView.setNestedScrollingEnabled(false);
        binding.blogRecyclerView.setAdapter(blogAdapter);

        // Runs last, after the binding and adapter are ready, because the view model may answer at
        // once through navigator methods that use binding.
        mProfileViewModel.setUserId(getArguments() == null ? null : getArguments().getString(USER_ID));
    }

    @Override
    public void showLoader(boolean show) {
        // GONE rather than INVISIBLE, so the hidden bar takes no space.
        binding.progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Own profile: the data with the edit button; follow and share are for authors.
     */
    @Override
    public void userLoggedInProfileState() {
        // Hiding the edit form and photo picker also returns the screen to this state after
        // editing.
        binding.loginButton.setVisibility(View.GONE);
        binding.editLayout.setVisibility(View.GONE);
        binding.uploadPhotoRL.setVisibility(View.GONE);
        binding.followButton.setVisibility(View.GONE);
        binding.whatsappButton.setVisibility(View.GONE);
        binding.authorProfile.setVisibility(View.VISIBLE);
        binding.verifiedAuthorButtons.setVisibility(View.VISIBLE);
        binding.editProfileButton.setVisibility(View.VISIBLE);
        binding.videoPlaceholderRL.setVisibility(View.VISIBLE);
    }

    @Override
    public void setUpLayoutForAuthor() {
        // Follow and share are shown and the edit button is hidden, the reverse of the own-profile
        // state.
        binding.loginButton.setVisibility(View.GONE);
        binding.editLayout.setVisibility(View.GONE);
        binding.uploadPhotoRL.setVisibility(View.GONE);
        binding.editProfileButton.setVisibility(View.GONE);
        binding.authorProfile.setVisibility(View.VISIBLE);
        binding.verifiedAuthorButtons.setVisibility(View.VISIBLE);
        binding.followButton.setVisibility(View.VISIBLE);
        binding.whatsappButton.setVisibility(View.VISIBLE);
        binding.videoPlaceholderRL.setVisibility(View.VISIBLE);
    }

    @Override
    public void userUnregisteredProfile() {
        // Only these four views change; the other buttons keep their current visibility.
        binding.authorProfile.setVisibility(View.GONE);
        binding.editLayout.setVisibility(View.GONE);
        binding.videoPlaceholderRL.setVisibility(View.GONE);
        binding.loginButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void editProfile() {
        // Swaps the edit button for the form and photo picker; the form is read back through
        // getNewUserObjectFromView.
        binding.editProfileButton.setVisibility(View.GONE);
        binding.uploadPhotoRL.setVisibility(View.VISIBLE);
        binding.editLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public User getNewUserObjectFromView() {
        // A new User gets only the trimmed first name, last name and intro, so "  x  " is stored
        // as "x". Its other fields keep their defaults.
        User user = new User();
        user.setFirstName(binding.firstNameET.getText().toString().trim());
        user.setLastName(binding.lastNameET.getText().toString().trim());
        user.setIntro(binding.descET.getText().toString().trim());
        return user;
    }

    @Override
    public void openGallery() {
        // Tries ACTION_PICK first. If no app handles it, ACTION_GET_CONTENT is sent with the same
        // request code, so onActivityResult treats both alike.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        try {
            startActivityForResult(intent, AppConstants.GALLERY);
        } catch (ActivityNotFoundException e) {
            Intent getContent = new Intent(Intent.ACTION_GET_CONTENT);
            getContent.setType("image/*");
            startActivityForResult(getContent, AppConstants.GALLERY);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Skips other request codes, cancelled picks and results without a URI. On success the
        // image shows at once and the URI goes to the view model.
        if (requestCode == AppConstants.GALLERY && resultCode == Activity.RESULT_OK
                && data != null && data.getData() != null) {
            Picasso.get().load(data.getData()).into(binding.authorID2);
            mProfileViewModel.onProfilePhotoPicked(data.getData());
        }
    }

    @Override
    public void handleError(Throwable throwable) {
        // Any error gives the same toast; the throwable is not inspected.
        Toast.makeText(getActivity(), "Connection Issue, Please try again later!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void handleLogin() {
        startActivity(new Intent(context, LoginActivity.class));
    }

    private void openPlayer(String itemId, List<Result> resultList) {
        Bundle bundle = new Bundle();
        // The list is not put in the Bundle; it replaces whatever list ListHolder held before.
        ListHolder.getInstance().setCurrentList(resultList);
        // The extra keyed by PlayerActivity's simple name records that the player was opened from
        // this fragment.
        bundle.putString(PlayerActivity.class.getSimpleName(), ProfileFragment.class.getSimpleName());
        bundle.putString(PlayerActivity.SELECTED_ITEM_ID, itemId);
        context.startActivity(PlayerActivity.newIntent(context).putExtras(bundle));
    }

    @Override
    public void onItemClick(String itemId) {
        // A plain item click plays from the profile's own post list, held by the view model.
        openPlayer(itemId, mProfileViewModel.blogObservableArrayList);
    }

    @Override
    public void onCarouselItemClicked(String itemId, List<Result> resultList) {
        openPlayer(itemId, resultList);
    }

    @Override
    public void onMultiViewItemClicked(String itemId, List<Result> resultList) {
        openPlayer(itemId, resultList);
    }

    /**
     * Another author's name opens that profile; the shown author's own name does nothing.
     */
    @Override
    public void onAuthorClicked(String id) {
        // Skips a null id and the profile already shown. The new fragment goes into
        // frame_container through TabContainerActivity, so if the host is another activity, the
        // cast throws ClassCastException.
        if (id != null && !id.equals(mProfileViewModel.getUserId())) {
            ((TabContainerActivity) context).loadFragment(ProfileFragment.newInstance(id), false, false, R.id.frame_container);
        }
    }

    /**
     * This and the empty callbacks below do nothing on this screen.
     */
    @Override
    public void onLikeButtonClicked(String postId, Result result) {
    }

    @Override
    public void onCarouselVotingItemClicked(String voteId, String participantId, Result result) {
    }

    @Override
    public void onRetryClick() {
    }

    @Override
    public void onShareButtonClicked(String postId, Result result) {
    }

    @Override
    public void onDownloadClicked(String postId, Result result) {
    }

    @Override
    public void onFBShareClicked(String postId, Result result) {
    }

    @Override
    public void onVotingResultShareClicked() {
    }

    @Override
    public void onSeeMoreClicked(List<Result> resultList) {
    }
}
