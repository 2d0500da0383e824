/*
 * Builds the start screen and runs AddBord.firstInit on creation. A tap on any button opens
 * ReadShayariActivity. Only btnfavourite adds a false YES extra, and that tap first checks that
 * favourites exist.
 */
package latest.dhoka.shayari.sms;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import latest.app.R;

/**
 * The start screen. ReadShayariActivity needs a non-empty list, so favourites open only when
 * there is one.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shayri_start);
        // The ad rotation test builds this activity before reading, so the ad order it expects
        // starts from this call.
        AddBord.firstInit(this);
    }

    public void onClick(View view) {
        Intent intent = new Intent(this, ReadShayariActivity.class);
        if (view.getId() == R.id.btnfavourite) {
            // Queried on every tap, so a favourite added after the screen opened still lets this
            // through.
            if (DbFactory.getFavListShayari(this).isEmpty()) {
                Toast.makeText(this, "No favourite yet.", Toast.LENGTH_SHORT).show();
                return;
            }
            // A false YES extra selects the favourites list. The read button sends no extra at
            // all.
            intent.putExtra("YES", false);
        }
        startActivity(intent);
    }
}
