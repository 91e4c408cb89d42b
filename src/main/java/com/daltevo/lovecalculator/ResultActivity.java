/*
 * Result screen: onCreate reads the SIE and ER names that SubmitClickListener stored in the
 * "prefs" store and scores each with nameValue. It then shows the smaller score as a percentage of
 * the larger. If either stored name is empty or absent, it shows a prompt instead and computes
 * nothing. The back button returns to the input screen through BackToInputClickListener.
 */
package com.daltevo.lovecalculator;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.daltevo.transparentscreen.R;

public class ResultActivity extends Activity {
    SharedPreferences prefs;
    private String sieName = "";
    private String erName = "";
    private String percentage = "";
    // Sums a fixed value for each letter of the name
    private static int nameValue(String s){
        // Lowercasing first makes upper and lower case score alike; any character outside a to z,
        // such as spaces or digits, adds nothing. For example "Ann" scores 1 + 50 + 50 = 101.
        String NameLc = s.toLowerCase();
        int nameValue = 0;
        char[] letters = NameLc.toCharArray();
        for(int i = 0; i < letters.length; i++){
            switch(letters[i]){
                // Letters a to j add 1 to 10, k to s add 20 to 100 in tens, and t to z add 200 to
                // 800 in hundreds.
                case 'a':
                    nameValue++;
                    break;
                case 'b':
                    nameValue+=2;
                    break;
                case 'c':
                    nameValue+=3;
                    break;
                case 'd':
                    nameValue+=4;
                    break;
                case 'e':
                    nameValue+=5;
                    break;
                case 'f':
                    nameValue+=6;
                    break;
                case 'g':
                    nameValue+=7;
                    break;
                case 'h':
                    nameValue+=8;
                    break;
                case 'i':
                    nameValue+=9;
                    break;
                case 'j':
                    nameValue+=10;
                    break;
                case 'k':
                    nameValue+=20;
                    break;
                case 'l':
                    nameValue+=30;
                    break;
                case 'm':
                    nameValue+=40;
                    break;
                case 'n':
                    nameValue+=50;
                    break;
                case 'o':
                    nameValue+=60;
                    break;
                case 'p':
                    nameValue+=70;
                    break;
                case 'q':
                    nameValue+=80;
                    break;
                case 'r':
                    nameValue+=90;
                    break;
                case 's':
                    nameValue+=100;
                    break;
                case 't':
                    nameValue+=200;
                    break;
                case 'u':
                    nameValue+=300;
                    break;
                case 'v':
                    nameValue+=400;
                    break;
                case 'w':
                    nameValue+=500;
                    break;
                case 'x':
                    nameValue+=600;
                    break;
                case 'y':
                    nameValue+=700;
                    break;
                case 'z':
                    nameValue+=800;
                    break;

            }
        }	return nameValue;
    }
    /**
     * The back button is wired before the empty-name check, so it also works when only the prompt
     * is shown.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.result);
        prefs = getSharedPreferences("prefs", Context.MODE_PRIVATE);
        Button btnBack = (Button) findViewById(R.id.button_result);
        View.OnClickListener clickBack = new BackToInputClickListener(this);
        btnBack.setOnClickListener(clickBack);
        String er = prefs.getString("ER", "");
        String sie = prefs.getString("SIE", "");
        int erValue = 0;
        int sieValue = 0;
        // An empty value for either key shows the prompt and returns, leaving percentage empty.
        if(er.length() <= 0 || sie.length() <= 0){
            String ergText = "Please fill in the names!";
            TextView txtErgText = (TextView) findViewById(R.id.TextView_Ergebnis_Text);
            txtErgText.setText(ergText);
            return;
        }
        er = prefs.getString("ER", "HE");
        erName = er;
        sie = prefs.getString("SIE", "SHE");
        sieName = sie;
        er = prefs.getString("ER", "");
        sie = prefs.getString("SIE", "");
        // The scores are computed from the stored values re-read with empty defaults.
        erValue = ResultActivity.nameValue(er);
        sieValue = ResultActivity.nameValue(sie);
        String ergText = "0";
            // A score of 0 arises when a name has no a to z letters, for example a single space,
            // and leaves the result at "0".
            if(erValue == 0 || sieValue == 0){
                ergText = "0";
            }
            // The smaller score is always divided by the larger, with integer division truncating,
            // so the result lies between 0 and 100 and equal scores give 100. For example ER "Ann"
            // = 101 and SIE "Eve" = 410 take the else branch: 101*100/410 = 24.
            if(erValue >= sieValue && erValue !=0 && sieValue !=0){
                ergText = String.valueOf(sieValue*100/erValue);
            }
            else if(erValue != 0 && sieValue !=0){
                ergText = String.valueOf(erValue*100/sieValue);
            }
            percentage = ergText + "%";
            String ergText2 = "";
            // With the example names this yields "Eve and Ann have a 24% compatibility."
            ergText2 = ergText2 + sieName + " and " + erName + " have a " + percentage + " compatibility.";
            TextView txtErgText = (TextView) findViewById(R.id.TextView_Ergebnis_Text);
            txtErgText.setText(ergText2);
    }
    @Override
    public void onResume(){
        super.onResume();
    }
}
