/*
 * Lets the user pick a gender and a sizing system, shows the matching sizes in a five-column grid,
 * and on Convert shows one size in all five systems in a dialog. The current choices are held in
 * selectedGender and selectedCountry. Each button picks a database key such as "UK_female" from
 * them, asks DB_sizemaster for that list, clears selectedSize and gives the grid a fresh adapter.
 * showResult then looks up selectedSize for the current gender and system, and highlighting is
 * done by swapping background drawables, with one selected drawable per button group.
 */
package com.bramelin.Design;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ContextThemeWrapper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.bramelin.Adapter.RecyclerviewAdapter;
import com.bramelin.AppController;
import com.bramelin.Bean.Bean_size;
import com.bramelin.Bean.Bean_sizedata;
import com.bramelin.DBHelper.DB_sizemaster;
import com.bramelin.R;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.ArrayList;

public class Activity_size extends BaseActivity {

    /**
     * Read once. Every background swap compares it with JELLY_BEAN, the level where
     * View.setBackground first appears, and uses the older setBackgroundDrawable below that.
     */
    final int sdkVersion = Build.VERSION.SDK_INT;
    /**
     * Static, so it is shared by every instance and reachable from other classes; each gender or
     * system button replaces it with a fresh list from the database.
     */
    public static ArrayList<Bean_size> arraySize;
    DB_sizemaster sizeDatabase;
    RecyclerView recyclerView;
    /**
     * Static like arraySize. Within this class it is only cleared, on create and on every gender
     * or system change, so a size picked in one list never carries into another; showResult
     * requires it to be non-null.
     */
    public static String selectedSize;
    /**
     * selectedCountry is matched exactly by the gender handlers' switch, so it must stay one of
     * "US", "UK", "EU", "CM" or "INCH"; selectedGender is compared ignoring case.
     */
    public String selectedGender = null, selectedCountry = null;
    /**
     * Rows returned by getResultSize for the last Convert; only the first row is read.
     */
    public ArrayList<Bean_sizedata> arrayData;
    Button maleButton, femaleButton, usButton, ukButton, euButton, cmButton, inchButton, convertButton;
    /**
     * True for two seconds after a first Back press; see onBackPressed.
     */
    boolean backPressedOnce;

    @Override
    protected void onResume() {
        super.onResume();
        AppController.getInstance().sendTrackingEvent(Activity_size.class.getSimpleName()
                , "Activity"
                , "onResume");

    }

    @Override
    protected void onPause() {
        super.onPause();
        AppController.getInstance().sendTrackingEvent(Activity_size.class.getSimpleName()
                , "Activity"
                , "onPause");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_size);

        // Inherited from BaseActivity; the banner is loaded or hidden later, after a background
        // connectivity check.
        loadAdView((PublisherAdView) findViewById(R.id.adView));


        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        sizeDatabase = new DB_sizemaster(this);

        //Button
        maleButton = (Button) findViewById(R.id.size_btnmale);
        femaleButton = (Button) findViewById(R.id.size_btnfemale);
        usButton = (Button) findViewById(R.id.size_btnus);
        ukButton = (Button) findViewById(R.id.size_btnuk);
        euButton = (Button) findViewById(R.id.size_btneu);
        cmButton = (Button) findViewById(R.id.size_btncm);
        inchButton = (Button) findViewById(R.id.size_btninch);
        convertButton = (Button) findViewById(R.id.size_btnconvert);

        //Default Male and US
        selectedGender = "Male";
        selectedCountry = "US";
        // A size kept from an earlier instance may not be in the default list, so it is cleared.
        selectedSize = null;
        // The US button is highlighted directly with the same drawable selectedButtonSize uses,
        // matching the default system set above.
        if (sdkVersion < Build.VERSION_CODES.JELLY_BEAN)
            usButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_selected_border1));
        else
            usButton.setBackground(getResources().getDrawable(R.drawable.button_selected_border1));

        selectedButtonGender(maleButton);
        // The initial list matches the defaults: US system, male sizes.
        arraySize = sizeDatabase.getAllsizeData("US_male");
        recyclerView.setHasFixedSize(true);
        // Five columns, so for example a list of 12 sizes fills two full rows and two cells of a
        // third.
        final GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 5);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        setRecyclerView();

        maleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Clears both gender highlights first, so only the tapped button is highlighted
                // again below.
                btnResetBackground("selectedGender");
                // Keeps the current system and switches to its male list: with "EU" selected this
                // loads "EU_male". A value outside the five cases leaves arraySize unchanged.
                switch (selectedCountry) {
                    case "US":
                        arraySize = sizeDatabase.getAllsizeData("US_male");
                        break;
                    case "UK":
                        arraySize = sizeDatabase.getAllsizeData("UK_male");
                        break;
                    case "EU":
                        arraySize = sizeDatabase.getAllsizeData("EU_male");
                        break;
                    case "CM":
                        arraySize = sizeDatabase.getAllsizeData("CM_male");
                        break;
                    case "INCH":
                        arraySize = sizeDatabase.getAllsizeData("INCH_male");
                        break;
                }
                // The old selection belonged to the previous list, so it is dropped before the
                // grid is rebuilt.
                selectedSize = null;
                setRecyclerView();
                selectedButtonGender(maleButton);
                // Stored last, after the grid is rebuilt; the system buttons read this value on
                // their next tap.
                selectedGender = "Male";
            }
        });
        femaleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnResetBackground("selectedGender");

                // Same lookup as the male handler with the female key; for example, with "CM"
                // selected this loads "CM_female".
                switch (selectedCountry) {
                    case "US":
                        arraySize = sizeDatabase.getAllsizeData("US_female");
                        break;
                    case "UK":
                        arraySize = sizeDatabase.getAllsizeData("UK_female");
                        break;
                    case "EU":
                        arraySize = sizeDatabase.getAllsizeData("EU_female");
                        break;
                    case "CM":
                        arraySize = sizeDatabase.getAllsizeData("CM_female");
                        break;
                    case "INCH":
                        arraySize = sizeDatabase.getAllsizeData("INCH_female");
                        break;
                }
                selectedSize = null;
                setRecyclerView();
                selectedButtonGender(femaleButton);
                selectedGender = "Female";
            }
        });
        usButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears all five system highlights; the gender highlights are left as they are.
                btnResetBackground("size");

                // Any gender other than Male (case ignored) takes the female list; with Female
                // selected this loads "US_female".
                if (selectedGender.equalsIgnoreCase("Male")) {
                    arraySize = sizeDatabase.getAllsizeData("US_male");
                } else {
                    arraySize = sizeDatabase.getAllsizeData("US_female");
                }
                selectedSize = null;
                setRecyclerView();
                selectedButtonSize(usButton);
                // Recorded so that later gender taps keep the US system.
                selectedCountry = "US";
            }
        });
        ukButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same steps as the US handler, with UK keys.
                btnResetBackground("size");
                if (selectedGender.equalsIgnoreCase("Male")) {
                    arraySize = sizeDatabase.getAllsizeData("UK_male");
                } else {
                    arraySize = sizeDatabase.getAllsizeData("UK_female");
                }
                selectedSize = null;
                setRecyclerView();
                selectedButtonSize(ukButton);
                selectedCountry = "UK";
            }
        });
        euButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                btnResetBackground("size");
                if (selectedGender.equalsIgnoreCase("Male")) {
                    arraySize = sizeDatabase.getAllsizeData("EU_male");
                } else {
                    arraySize = sizeDatabase.getAllsizeData("EU_female");
                }
                selectedSize = null;
                setRecyclerView();
                selectedButtonSize(euButton);
                selectedCountry = "EU";
            }
        });
        cmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                btnResetBackground("size");
                if (selectedGender.equalsIgnoreCase("Male")) {
                    arraySize = sizeDatabase.getAllsizeData("CM_male");
                } else {
                    arraySize = sizeDatabase.getAllsizeData("CM_female");
                }
                selectedSize = null;
                setRecyclerView();
                selectedButtonSize(cmButton);
                selectedCountry = "CM";
            }
        });
        inchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                btnResetBackground("size");
                if (selectedGender.equalsIgnoreCase("Male")) {
                    arraySize = sizeDatabase.getAllsizeData("INCH_male");
                } else {
                    arraySize = sizeDatabase.getAllsizeData("INCH_female");
                }
                selectedSize = null;
                setRecyclerView();
                selectedButtonSize(inchButton);
                selectedCountry = "INCH";
            }
        });

        convertButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Validation happens inside showResult, which shows a toast when no size is
                // selected.
                showResult();
            }
        });
    }

    //show result in short alert Dialog on convert Button
    public void showResult() {
        // All three choices must be set. Gender and system always are after onCreate, so in
        // practice this check waits for a size.
        if (selectedCountry != null && selectedGender != null && selectedSize != null) {
            // Looks up the chosen size in the current system and gender; only row 0 is used below.
            arrayData = sizeDatabase.getResultSize(selectedSize, selectedGender, selectedCountry);
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            // Inflated with a null parent because the dialog, not a view group, will hold it.
            final View v = getLayoutInflater().inflate(R.layout.dialog_result, null);
            alertDialogBuilder.setView(v);

            TextView tvMUS, tvMUK, tvMEU, tvMCM, tvMINCH;
            tvMUS = (TextView) v.findViewById(R.id.dialog_tv_us_size);
            tvMUK = (TextView) v.findViewById(R.id.dialog_tv_uk_size);
            tvMEU = (TextView) v.findViewById(R.id.dialog_tv_eu_size);
            tvMCM = (TextView) v.findViewById(R.id.dialog_tv_cm_size);
            tvMINCH = (TextView) v.findViewById(R.id.dialog_tv_inch_size);

            // Case is ignored, so the stored "Male" matches. Each view gets that gender's value
            // for one system; for example, the UK view shows the row's UK_male.
            if (selectedGender.equalsIgnoreCase("male")) {
                tvMUS.setText(arrayData.get(0).getUS_male());
                tvMUK.setText(arrayData.get(0).getUK_male());
                tvMEU.setText(arrayData.get(0).getEU_male());
                tvMCM.setText(arrayData.get(0).getCM_male());
                tvMINCH.setText(arrayData.get(0).getINCH_male());

            } else if (selectedGender.equalsIgnoreCase("female")) {

                // The female branch fills the same five views from the row's female columns.
                tvMUS.setText(arrayData.get(0).getUS_female());
                tvMUK.setText(arrayData.get(0).getUK_female());
                tvMEU.setText(arrayData.get(0).getEU_female());
                tvMCM.setText(arrayData.get(0).getCM_female());
                tvMINCH.setText(arrayData.get(0).getINCH_female());
            }

            AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.show();

        } else {
            // Reached whenever no size is selected, including right after any gender or system
            // change.
            Toast.makeText(this, "Please Select Size", Toast.LENGTH_SHORT).show();
        }
    }//show result

    //size Selected Button Color Method
    private void selectedItemRecyclerView(View selectedValue) {
        if (sdkVersion < Build.VERSION_CODES.JELLY_BEAN)
            selectedValue.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_selected_border));
        else
            selectedValue.setBackground(getResources().getDrawable(R.drawable.button_selected_border));
    }//recyclerview selected

    /**
     * Highlights a gender button; buttonShapeGender undoes it.
     */
    private void selectedButtonGender(Button selectGender) {
        if (sdkVersion < Build.VERSION_CODES.JELLY_BEAN)
            selectGender.setBackgroundDrawable(getResources().getDrawable((R.drawable.buttonselected)));
        else
            selectGender.setBackground(getResources().getDrawable((R.drawable.buttonselected)));
    }//Gender

    /**
     * Highlights a system button with the drawable also used for the default US button in
     * onCreate.
     */
    private void selectedButtonSize(Button selectedValue) {
        if (sdkVersion < Build.VERSION_CODES.JELLY_BEAN)
            selectedValue.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_selected_border1));
        else
            selectedValue.setBackground(getResources().getDrawable(R.drawable.button_selected_border1));
    }//buttonSelected

    /**
     * Unselected look for a gender button.
     */
    private void buttonShapeGender(Button notselectGender) {
        if (sdkVersion < Build.VERSION_CODES.JELLY_BEAN)
            notselectGender.setBackgroundDrawable(getResources().getDrawable(R.drawable.buttonshape));
        else
            notselectGender.setBackground(getResources().getDrawable(R.drawable.buttonshape));
    }//genderSelected

    /**
     * Unselected look for a system button.
     */
    private void buttonShapeSize(Button notselectSize) {
        if (sdkVersion < Build.VERSION_CODES.JELLY_BEAN)
            notselectSize.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_normal_borderl));
        else
            notselectSize.setBackground(getResources().getDrawable(R.drawable.button_normal_borderl));
    }//buttonShape


    //remove all selected color
    private void btnResetBackground(String refrence) {

        // The argument "selectedGender" (case ignored) resets the two gender buttons. Any other
        // value, such as the "size" the system handlers pass, resets the five system buttons.
        if (refrence.equalsIgnoreCase("selectedGender")) {
            buttonShapeGender(maleButton);
            buttonShapeGender(femaleButton);
        } else {
            buttonShapeSize(usButton);
            buttonShapeSize(ukButton);
            buttonShapeSize(euButton);
            buttonShapeSize(cmButton);
            buttonShapeSize(inchButton);
        }
    }//btnResetBackground

    //Recyclerview Adapter
    private void setRecyclerView() {
        // A new adapter is created on every call and replaces the old one, so the grid is rebuilt
        // from scratch.
        RecyclerviewAdapter adapter = new RecyclerviewAdapter(Activity_size.this);
        recyclerView.setAdapter(adapter);
    }//setrecyclerview


    //OptionMenu Developer
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int id = item.getItemId();
        Intent in;
        switch (id) {
            // Opens the developer screen, passing the extra "Developer" with the value "Title".
            case R.id.action_Developer:
                in = new Intent(this, Activity_Developer.class);
                in.putExtra("Developer", "Title");
                startActivity(in);
                break;

            case R.id.action_exit:

                // Asks before exiting. Yes finishes this activity; No has no listener, so it only
                // closes the dialog.
                new AlertDialog.Builder(new ContextThemeWrapper(this, android.R.style.Theme_Holo_Light_Dialog))
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .setTitle("Confirm")
                        .setMessage("Are you sure want to exit?")
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                Activity_size.this.finish();
                            }
                        })
                        .setNegativeButton("No", null)
                        .show();
                break;

            default:
                // Items not handled here go to the superclass, which decides the return value.
                return super.onOptionsItemSelected(item);
        }

        // Returning true marks the two handled items as consumed.
        return true;
    }


    //CreateOptionMenu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_splash, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    //Press back twice within two seconds to exit
    @Override
    public void onBackPressed() {
        // A second press while the flag is still set runs the normal Back behaviour, which
        // finishes the activity.
        if (backPressedOnce) {
            super.onBackPressed();
            return;
        }
        this.backPressedOnce = true;
        Toast.makeText(this, "Please click Back Again to Exit", Toast.LENGTH_SHORT).show();
        // Clears the flag 2000 ms after the first press. For example, a press at 0 s shows the
        // toast, one at 1.5 s exits, and one at 2.5 s only shows the toast again.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                backPressedOnce = false;
            }
        }, 2 * 1000);
    }

}
