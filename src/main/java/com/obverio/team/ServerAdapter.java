/*
 * Turns a JSON array of servers into list rows, one row per array element, each built from the
 * item_server2 layout. On every bind it compares the row's vpn_server_id with
 * ConnectionMode.server to choose selected or unselected styling. It then sets the English title,
 * attaches an AdapterItemClickListener for the row's position, and picks a flag image by
 * region_id. Labels, colours and locale come from MainApplication statics. Any failure while
 * reading the row's JSON is caught and printed, so a row can end up only partly bound.
 */
package com.obverio.team;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.exoplayer2.h.h0;

import org.json.JSONArray;

import app.ads.AdapterItemClickListener;

import secure.stone.free.vpn.R;

import config.ConnectionMode;

public final class ServerAdapter extends RecyclerView.Adapter {

    /**
     * Each element must be an object with vpn_server_id, vpn_server_en_title, vpn_server_signal
     * and region_id. Rows whose region has no bundled flag also need vpn_server_flag.
     */
    public final JSONArray servers;
    public final ServerListener listener;
    /**
     * Only used as the activity argument of the thread started for rows without a bundled flag.
     */
    public final Activity activity;
    public final Context context;

    /**
     * The array is kept by reference, so getItemCount always reflects its current length.
     */
    public ServerAdapter(final Context context, final AppCompatActivity activity,  final JSONArray servers, final ServerListener listener) {
        this.context = context;
        this.activity = activity;
        this.servers = servers;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        MainApplication.applyAppLocale();
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_server2, viewGroup, false);
        return new ServerViewHolder(view);
    }

    @SuppressLint({"NotifyDataSetChanged", "UseCompatLoadingForDrawables"})
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") final int position) {
        // The cast holds because onCreateViewHolder only ever creates ServerViewHolder instances.
        final ServerViewHolder holder = (ServerViewHolder) viewHolder;
        // Holders are recycled, so if a read throws partway through, the views not yet set keep
        // what the previous row bound into them.
        try {
            // A row is marked selected when its vpn_server_id string equals that of
            // ConnectionMode.server.
            if(servers.getJSONObject(position).getString("vpn_server_id").equals(ConnectionMode.server.getString("vpn_server_id"))){
                // Selected rows get the selected background, the tik icon, the Selected label and
                // the background colour for both texts. Unselected rows get the chevron, the
                // Select label and secondaryText.
                holder.rootLayout.setBackground(context.getDrawable(R.drawable.back_country_shaped_effect_selected));
                holder.chevronImage.setImageResource(R.drawable.tik_selected);

                holder.selectLabel.setText(MainApplication.getLocalizedString(R.string.Selected));
                holder.selectLabel.setTextColor(MainApplication.appContext.getResources().getColor(R.color.background));
                holder.serverName.setTextColor(MainApplication.appContext.getResources().getColor(R.color.background));
            }
            else {
                holder.rootLayout.setBackground(context.getDrawable(R.drawable.back_country_shaped));
                holder.chevronImage.setImageResource(R.drawable.chevron);

                holder.selectLabel.setText(MainApplication.getLocalizedString(R.string.Select));
                holder.selectLabel.setTextColor(MainApplication.appContext.getResources().getColor(R.color.secondaryText));
                holder.serverName.setTextColor(MainApplication.appContext.getResources().getColor(R.color.secondaryText));
            }

            if(MainApplication.isPersianLanguage()){
                holder.selectLabel.setTextAppearance(MainApplication.currentActivity,R.style.font_medium);
            }
            else {
                holder.selectLabel.setTextAppearance(MainApplication.currentActivity,R.style.font_medium);
            }

            // Every branch of the region switch below assigns flag, so it is always set before it
            // is read.
            int flag ;
            holder.serverName.setText(servers.getJSONObject(position).getString("vpn_server_en_title"));

            switch (servers.getJSONObject(position).getString("vpn_server_signal")){
                case "a":
                    break;
                case "b":
                    break;
            }

            // A new listener is made on each bind and captures the position at that moment. If the
            // array is changed without rebinding, the captured position can refer to a different
            // element.
            holder.serverHolder.setOnClickListener(new AdapterItemClickListener(this, position));
            // JSONObject.getInt also accepts numeric strings. For example, region_id 3 gives
            // R.drawable.tr, while region_id 19 falls to the default branch and gives 44.
            switch (servers.getJSONObject(position).getInt("region_id")){
                case 1:
                    flag = R.drawable.de; break;
                case 2:
                    flag = R.drawable.fi; break;
                case 3:
                    flag = R.drawable.tr; break;
                case 4:
                    flag = R.drawable.us; break;
                case 5:
                    flag = R.drawable.jp; break;
                case 6:
                    flag = R.drawable.cn; break;
                case 7:
                    flag = R.drawable.au; break;
                case 8:
                    flag = R.drawable.ca; break;
                case 9:
                    flag = R.drawable.fr; break;
                case 10:
                    flag = R.drawable.in; break;
                case 11:
                    flag = R.drawable.ru; break;
                case 12:
                    flag = R.drawable.de; break;
                case 13:
                    flag = R.drawable.nl; break;
                case 14:
                    flag = R.drawable.no; break;
                case 15:
                    flag = R.drawable.es; break;
                case 16:
                    flag = R.drawable.se; break;
                case 17:
                    flag = R.drawable.ch; break;
                case 18:
                    flag = R.drawable.gb; break;
                default:
                    flag = 44; break;
            }
            // 44 marks a region without a bundled flag image
            if(flag == 44){
                // No drawable is set on this path. The thread receives the row's vpn_server_flag
                // string, the activity, the flag view and the value 9.
                new Thread(new h0(servers.getJSONObject(position).getString("vpn_server_flag"), activity, holder.flagImage, 9)).start();
            } else {
                holder.flagImage.setImageResource(flag);
            }
        } catch (Exception e){
            // The failure is only logged; the row stays on screen as it was partly bound.
            e.printStackTrace();
        }


    }

    @Override
    public int getItemCount() {
        // Reads the length of the live array, so items added to it show up after a notify call.
        return servers.length();
    }

    public interface ServerListener {

    }

    public static final class ServerViewHolder extends RecyclerView.ViewHolder {

        public final ImageView flagImage;
        public final TextView serverName;
        public final LinearLayout serverHolder;
        public final ImageView chevronImage;
        public final RelativeLayout rootLayout;
        public final TextView selectLabel;
        /**
         * A missing id leaves a field null, and the resulting NullPointerException during binding
         * is swallowed by the catch in onBindViewHolder.
         */
        public ServerViewHolder(@NonNull View itemView) {
            super(itemView);
            serverHolder = itemView.findViewById(R.id.is_server_holder);
            flagImage = itemView.findViewById(R.id.is_server_image);
            serverName = itemView.findViewById(R.id.is_server_name);
            rootLayout = itemView.findViewById(R.id.rytServerItemmmm);
            selectLabel = itemView.findViewById(R.id.txtServersSelect);
            chevronImage = itemView.findViewById(R.id.imgServersChevron);

        }
    }
}
