/*
 * Activity that inflates ActivityTestBinding in onCreate and shows its root view; binding stays
 * uninitialized, and throws on access, until onCreate runs.
 */
package com.zalmevo.pellekan

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.zalmevo.pellekan.databinding.ActivityTestBinding

class TestAc : AppCompatActivity() {

    lateinit var binding: ActivityTestBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test)
        binding = ActivityTestBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

}
