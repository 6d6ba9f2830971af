/*
 * Shows a screen with three images loaded by Glide and a horizontal list of agents from
 * MasterTechnicianViewModel. onCreate binds the layout and creates the view model before it
 * registers observers, because both fields are lateinit and would throw if read first. Agents are
 * requested in onStart, so the list reloads each time the screen starts. The error observer maps
 * exception types to one of four outcomes: hiding the list, a no connection message, logout, or a
 * generic snackbar.
 */
package com.zenviro.pitstopcustomerapp.presentation.master_technician

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.zenviro.pitstopcustomerapp.R
import com.zenviro.pitstopcustomerapp.exceptions.AuthenticationException
import com.zenviro.pitstopcustomerapp.exceptions.EmptyListException

import java.io.IOException

import javax.inject.Inject

import unnamed.ActivityMasterTechnicianBinding
import unnamed.AgentListAdapter
import unnamed.BaseActivity
import androidx.databinding.DataBindingUtil
import unnamed.ViewModelFactory
import unnamed.setViewElevation

class MasterTechnicianActivity : BaseActivity() {

    private lateinit var binding: ActivityMasterTechnicianBinding

    private lateinit var viewModel : MasterTechnicianViewModel

    /**
     * Must be injected before onCreate calls initBinding, which passes it to ViewModelProvider.
     */
    @Inject
    lateinit var factory : ViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBinding()
        observeAgents()
        observeErrors()
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }

        Glide.with(this)
            .load("https://cube.garage-app.example/assets/img/pmt_header.png")
            .into(binding.headerImage)

        Glide.with(this)
            .load("https://cube.garage-app.example/assets/img/pmt_trained.png")
            .into(binding.trainedImage)

        Glide.with(this)
            .load("https://cube.garage-app.example/assets/img/car_makes.png")
            .into(binding.carMakesImage)


        // The agent section's hiddenView stays hidden on this screen; the observers toggle only
        // agentContainer.
        binding.agentSection.hiddenView.visibility = View.GONE
    }

    override fun onStart() {
        super.onStart()
        viewModel.loadAgents()
    }

    private fun initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_master_technician)
        viewModel = ViewModelProvider(this, factory).get(MasterTechnicianViewModel::class.java)
        setViewElevation(binding.toolbar, resources.getDimension(R.dimen.elevation_sm))
    }

    private fun observeAgents(){
        // Each emission creates a fresh adapter and layout manager, so the list is rebuilt from
        // scratch. The container is also made visible again after an earlier empty result hid it.
        viewModel.getAgentListData().observe(this) { agentList ->
            binding.agentSection.agentContainer.visibility = View.VISIBLE
            val agentListAdapter = AgentListAdapter(this)
            binding.agentSection.agentRecyclerView.adapter = agentListAdapter
            binding.agentSection.agentRecyclerView.layoutManager = LinearLayoutManager(
                this,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            agentListAdapter.setAgents(agentList)
        }
    }

    private fun observeErrors(){
        viewModel.error.observe(this) { error ->
            if (error is EmptyListException){
                hideAgentList()
            }else if(error is IOException){
                showNoInternet()
            }else if (error is AuthenticationException){
                handleAuthError()
            }else{
                showSnackbar("Something went wrong")
            }
        }
    }

    private fun hideAgentList(){
        binding.agentSection.agentContainer.visibility = View.GONE
    }

    private fun showNoInternet(){
        showSnackbar(getString(R.string.text_no_internet_connection))
    }

    private fun handleAuthError(){
        // Logs the user out and opens the welcome screen through the helper from BaseActivity.
        logoutAndNavigateToWelcome(this)
    }

    private fun showSnackbar(message : String){
        Snackbar.make(binding.rootLayout, message, Snackbar.LENGTH_SHORT).show()
    }

}
