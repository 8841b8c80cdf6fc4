package com.zalmevo.pellekan

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zalmevo.pellekan.databinding.ActivityHandleBinding

/**
 * Opened by a tap on a push notification: "message"="inbox" makes HomeAc open the inbox, and
 * MainActivity leads a signed-in user there, anyone else to sign-in.
 */
class HandleActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityHandleBinding.inflate(layoutInflater).root)
        if (intent.getStringExtra("message") == "inbox") StaticP.push = true
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}
