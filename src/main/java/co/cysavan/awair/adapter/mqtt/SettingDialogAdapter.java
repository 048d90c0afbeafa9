/*
 * Lists setting choices in a dialog. Each item is a string array: [0] is the shown label and the
 * value matched against selectedValue, [1] is compared with fixed names or shown as body text, and
 * [2] is handed to the listener. The row whose [0] equals selectedValue shows a check mark.
 * Tapping a row makes it the selection, asks for every row to rebind, and reports the position and
 * [2]. In display mode each row shows [0] with a picture; otherwise rows show a title and, for
 * most items, a body.
 */
package co.cysavan.awair.adapter.mqtt;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import co.cysavan.awair.R;
import co.cysavan.awair.util.AppPreferences;
import co.cysavan.awair.util.TypefaceManager;

import java.util.ArrayList;

public class SettingDialogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private boolean showDisplay;
    /**
     * Clicks need index 2 of every array, and binding reads index 1 when showDisplay is false.
     */
    private ArrayList<String[]> items;
    private SettingSelectListener listener;
    /**
     * Must not be null, since every bind calls selectedValue.equals. A tap replaces it with that
     * row's [0].
     */
    private String selectedValue;

    public SettingDialogAdapter( Context context, ArrayList<String[]> items, boolean showDisplay, String selectedValue, SettingSelectListener listener ) {
        this.context = context;
        this.items = items;
        this.showDisplay = showDisplay;
        this.selectedValue = selectedValue;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View sView = LayoutInflater.from( parent.getContext() ).inflate( R.layout.item_setting_dialog, parent, false );

        return new SettingDialogItemViewHolder( sView );
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final String[] dialogItem = items.get( position );

        SettingDialogItemViewHolder viewHolder = (SettingDialogItemViewHolder) holder;

        // The handler captures this bind's item and position. selectedValue changes before
        // notifyDataSetChanged, so the rebound rows move the check mark to the tapped row.
        viewHolder.settingDialogContainer.setOnClickListener( v -> {
            selectedValue = dialogItem[ 0 ];
            notifyDataSetChanged();
            listener.onSettingSelected( position, dialogItem[ 2 ] );
        } );

        viewHolder.settingDialogDisplayText.setTypeface( TypefaceManager.getLocalizedRegularTypeface() );
        viewHolder.settingDialogOtherTitle.setTypeface( TypefaceManager.getLocalizedRegularTypeface() );
        viewHolder.settingDialogOtherBody.setTypeface( TypefaceManager.getLocalizedLightTypeface() );

        // Example: with selectedValue "Clock", every row whose [0] is "Clock" shows the check and
        // all other rows hide it.
        if ( selectedValue.equals( dialogItem[ 0 ] ) ) {
            viewHolder.settingDialogCheck.setVisibility( View.VISIBLE );
        } else {
            viewHolder.settingDialogCheck.setVisibility( View.GONE );
        }

        // The picture is chosen by comparing [0] with localized string resources, so [0] must hold
        // the text in the current locale. A label that matches none of them keeps whatever
        // drawable the reused view last had.
        if ( showDisplay ) {
            viewHolder.settingDialogDisplayContainer.setVisibility( View.VISIBLE );
            viewHolder.settingDialogDisplayText.setText( dialogItem[ 0 ] );
            if ( dialogItem[ 0 ].equals( context.getString( R.string.dot_light ) ) ) {
                viewHolder.settingDialogDisplayImage.setImageDrawable( context.getResources().getDrawable( R.drawable.display_dot ) );
            } else if ( dialogItem[ 0 ].equals( context.getString( R.string.awair_score ) ) ) {
                viewHolder.settingDialogDisplayImage.setImageDrawable( context.getResources().getDrawable( R.drawable.display_score ) );
            } else if ( dialogItem[ 0 ].equals( context.getString( R.string.clock_mode ) ) ) {
                viewHolder.settingDialogDisplayImage.setImageDrawable( context.getResources().getDrawable( R.drawable.display_clock ) );
            } else if ( dialogItem[ 0 ].equals( context.getString( R.string.display_temp_humid ) ) ) {
                // The PREF_UNIT_OF_DEGREE preference picks the picture: true chooses
                // display_temp_c and false chooses display_temp_f.
                if ( AppPreferences.getInstance( context ).getBoolean( "PREF_UNIT_OF_DEGREE" ) ) {
                    viewHolder.settingDialogDisplayImage.setImageDrawable( context.getResources().getDrawable( R.drawable.display_temp_c ) );
                } else {
                    viewHolder.settingDialogDisplayImage.setImageDrawable( context.getResources().getDrawable( R.drawable.display_temp_f ) );
                }
            }
        } else {
            // Items without a description get a title-only row
            if ( dialogItem[ 1 ].equals( context.getString( R.string.awair_temperature_unit ) ) ||
                dialogItem[ 1 ].equals( "GlowCDisplayMode" ) ||
                dialogItem[ 1 ].equals( "Motion-Powered Light Duration" ) ) {
                // The title-only row gets a bottom margin of 40 raw pixels on its container's
                // layout params.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewHolder.settingDialogOtherContainer.getLayoutParams();
                params.bottomMargin = 40;
                viewHolder.settingDialogOtherContainer.setLayoutParams( params );

                viewHolder.settingDialogOtherContainer.setVisibility( View.VISIBLE );
                viewHolder.settingDialogOtherTitle.setText( dialogItem[ 0 ] );
                viewHolder.settingDialogOtherBody.setVisibility( View.GONE );
            } else {
                viewHolder.settingDialogOtherContainer.setVisibility( View.VISIBLE );
                viewHolder.settingDialogOtherTitle.setText( dialogItem[ 0 ] );
                viewHolder.settingDialogOtherBody.setText( dialogItem[ 1 ] );
                viewHolder.settingDialogOtherBody.setVisibility( View.VISIBLE );
            }

            // Only rows whose [1] is GlowCDisplayMode set the title color, to awair_azure.
            if ( dialogItem[ 1 ].equals( "GlowCDisplayMode" ) ) {
                viewHolder.settingDialogOtherTitle.setTextColor( ContextCompat.getColor( context, R.color.awair_azure ) );
            }
        }
    }

    @Override 
    public long getItemId( int position ) {
        return super.getItemId( position );
    }

    @Override
    public int getItemCount() {
        // items is the caller's list itself, so later changes to it show up after a notify call.
        return items.size();
    }
}
